/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * The input of the component graph that TaggedHolder tag 22 builds; nothing is read from it here.
 */
package config

interface ConfigSource

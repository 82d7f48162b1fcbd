/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Play Core's provider of the app update manager.
 */
package provider

interface ObjectProvider { fun createAppUpdateManager(): Any }

/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * The Google Mobile Ads SDK's ad event listener that TaggedHolder tag 10 holds; TaggedHolder calls none of its members.
 */
package listener

interface AdEventListener

/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * The Google Mobile Ads SDK's session callback that TaggedHolder tag 10 registers on an ad session's client, holding
 * the TaggedHolder it reports to.
 */
package callback

class SessionCallback(@JvmField val owner: Any?)

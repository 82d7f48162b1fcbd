/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Crashlytics' marker file store: the folder the markers go in.
 */
package crash

class MarkerStore(@JvmField val directory: Any?)

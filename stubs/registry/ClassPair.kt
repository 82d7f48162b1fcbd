/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Glide's resource decoder registry entry: the data and resource classes.
 */
package registry

class ClassPair(@JvmField val from: Class<*>, @JvmField val to: Class<*>)

/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. A component holder kept as a TypedHolder's second value.
 */
package components

open class ComponentHolder

/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Compose's batch of pointer input changes.
 */
package pointers

class PointerBatch(@JvmField val changes: Any)

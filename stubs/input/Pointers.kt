/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Compose's pointer input change and pointer id comparison.
 */
package input

class PointerChange(@JvmField val id: Long, @JvmField val pressed: Boolean)

object PointerIds { @JvmStatic fun idsEqual(a: Long, b: Long): Boolean = a == b }

/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * Compose's MutableVector (its constructor is internal to compose-runtime) as TaggedHolder's request queue uses it:
 * the backing array, the count of items in it, and clear().
 */
package vector

class ObjectVector(@JvmField val content: Array<out Any?>) {
    @JvmField
    var size = 0

    fun clear() {
        @Suppress("UNCHECKED_CAST")
        java.util.Arrays.fill(content as Array<Any?>, 0, size, null)
        size = 0
    }
}

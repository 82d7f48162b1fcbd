/*
 * Stand-in for Compose runtime's MutableVector (its constructor and array are internal to compose-runtime) under the
 * name app/compose/util/ComposeHelpers.kt uses, also the lists of the modifier-local manager
 * (app/compose/util/ModifierLocalManager.kt): a growable array-backed list (items, size, add, remove, removeAt, clear).
 */
package app.collection

class ObjectVector<T>(private var content: Array<T>) {
    var size: Int = 0
        private set

    /** The backing array; its first [size] slots hold the elements. */
    val items: Array<T> get() = content

    @Suppress("UNCHECKED_CAST")
    fun add(element: T): Boolean {
        if (size == content.size) content = java.util.Arrays.copyOf(content as Array<Any?>, maxOf(16, size * 2)) as Array<T>
        content[size++] = element
        return true
    }

    fun removeAt(index: Int): T {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        @Suppress("UNCHECKED_CAST")
        (content as Array<Any?>)[size] = null
        return element
    }

    @Suppress("UNCHECKED_CAST")
    fun clear() {
        java.util.Arrays.fill(content as Array<Any?>, 0, size, null)
        size = 0
    }

    fun remove(element: Any?): Boolean {
        for (i in 0 until size) {
            if (content[i] == element) {
                removeAt(i)
                return true
            }
        }
        return false
    }
}

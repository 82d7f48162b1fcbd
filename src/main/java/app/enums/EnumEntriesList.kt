/*
 * Presents an enum's constant array as a read-only, serializable list that also implements
 * EnumEntries. Lookups treat an element's ordinal as its index and check identity at that slot.
 * Serialization goes through writeReplace, which writes EnumEntriesSerialized in place of the
 * array.
 */
package app.enums

import java.io.Serializable
import app.compose.util.ComposeHelpers

internal class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException(
                ComposeHelpers.formatTwoInts(index, length, "index: ", ", size: ")
            )
        }
        return entries[index]
    }

    // Do not remove: makes the contains operation O(1).
    override fun contains(element: E) =
        entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal
        else -1
    }

    /**
     * Enum constants are unique, so the last index is the same as the first.
     */
    override fun lastIndexOf(element: E) = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}

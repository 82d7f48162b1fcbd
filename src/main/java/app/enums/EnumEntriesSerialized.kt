/*
 * Serialized form of EnumEntriesList that keeps only the enum class, taken from the array's
 * component type, and rebuilds the entries from its constants.
 */
package app.enums

import java.io.Serializable
import enumutil.EnumEntryHelpers

internal class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {
    private val enumClass = entries::class.java.componentType!!

    private fun readResolve(): Any = EnumEntryHelpers.toEntries(enumClass.enumConstants!! as Array<out Enum<*>>)

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}

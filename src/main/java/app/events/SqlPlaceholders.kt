package app.events

import androidx.room.util.appendPlaceholders

/** androidx.room.util's StringUtil under the name the Quran DAOs use. */
object SqlPlaceholders {
    /** appendPlaceholders: appends count "?" placeholders, comma-separated. */
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}

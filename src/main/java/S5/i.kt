package S5

import androidx.room.util.appendPlaceholders

/** androidx.room.util's StringUtil under the scrambled name the app's DAOs call (S5.i.a). */
object i {
    /** appendPlaceholders: appends count "?" placeholders, comma-separated. */
    @JvmStatic
    fun a(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}

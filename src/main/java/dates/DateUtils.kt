package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parses the date strings of the app's REST backend (DateTypeAdapter falls back to it when a date
 * is not a number of epoch seconds). It accepts the two formats DateTypeAdapter.serialize writes,
 * tried in the same order; a string neither accepts throws ParseException.
 */
object DateUtils {
    private val PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "yyyy-MM-dd'T'HH:mm:ssZ")

    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(value: String): Date {
        var error: ParseException? = null
        for (pattern in PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(value)!!
            } catch (e: ParseException) {
                error = e
            }
        }
        throw error!!
    }
}

package app.database

import java.util.Date

/**
 * Room type converter of the Quran database: `quran_original.bookmark` holds the bookmark time as
 * epoch milliseconds (EntityStatementBinder binds Date.time), and its readers turn it back into a
 * Date with toDate.
 */
object DateConverter {
    /** null gives null; otherwise millis counts from the epoch. */
    @JvmStatic
    fun toDate(millis: Long?): Date? = if (millis == null) null else Date(millis)
}

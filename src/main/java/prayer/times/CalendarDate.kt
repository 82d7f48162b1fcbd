/*
 * Copies a Gregorian calendar's day, month, year and epoch milliseconds into plain fields once,
 * when the object is built.
 */
package prayer.times

import java.util.Calendar
import java.util.GregorianCalendar

class CalendarDate(gCalendar: GregorianCalendar) {
    var day: Int
    var month: Int
    var year: Int
    var timeInMillis: Long
    init {
        day = gCalendar[Calendar.DAY_OF_MONTH]
        // Calendar months count from zero, so January (0) is stored as 1.
        month = gCalendar[Calendar.MONTH] + 1
        year = gCalendar[Calendar.YEAR]
        timeInMillis = gCalendar.timeInMillis
    }
}

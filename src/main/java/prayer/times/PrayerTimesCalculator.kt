package prayer.times

import android.util.Log
import com.tordarex.model.Method
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class PrayerTimesCalculator(
    private val latitude: Double,
    private val longitude: Double,
    private val method: Method,
    private var daySavingTime: Int? = null,
    private var gmtDiff: Double? = null
) {

    /**
     * Logs the inputs on every construction; offsets not passed in show as null until the first
     * calculation.
     */
    init {
        logPrayerDetails()
    }

    /**
     * Yields the whole-hour DST shift only when the zone is in daylight time on the given day.
     */
    private fun getDstOffset(timeZone: TimeZone, day: Date): Long {
        return if (timeZone.useDaylightTime() && timeZone.inDaylightTime(day)) {
            TimeUnit.HOURS.convert(timeZone.dstSavings.toLong(), TimeUnit.MILLISECONDS)
        } else 0
    }

    /** The zone's standard offset in hours, half and quarter hours kept (India is 5.5). */
    private fun getGmtOffset(timeZone: TimeZone): Double {
        return TimeUnit.MILLISECONDS.toMinutes(timeZone.rawOffset.toLong()) / 60.0
    }

    /**
     * Private function to log prayer params
     */
    private fun logPrayerDetails() {
        val log = """
            --
            Building new prayer times
            ======
            Latitude: $latitude
            Longitude: $longitude
            --
            Method: ${method.name}
            Madhab: ${method.madhhab.name}
            --
            gmtOffset: $gmtDiff
            dstOffset: $daySavingTime
            --
            Fajr: ${method.fajrOffset.offset}
            Sunrise: ${method.sunriseOffset.offset}
            Duhur: ${method.duhurOffset.offset}
            Asr: ${method.assrOffset.offset}
            Maghrib: ${method.maghribOffset.offset}
            Ishaa: ${method.ishaaOffset.offset}
            =======
        """.trimIndent()

        Log.d("PrayerTimesCalculator", log)
    }

    /**
     * Private function to log pray times
     */
    private fun logPrayerTimes(prayTime: PrayerTimes) {
        // Get readable time
        val fajr: String = prayTime.fajr.getReadableTime()
        val sunrise: String = prayTime.sunrise.getReadableTime()
        val duhur: String = prayTime.duhur.getReadableTime()
        val asr: String = prayTime.assr.getReadableTime()
        val maghrib: String = prayTime.maghrib.getReadableTime()
        val ishaa: String = prayTime.ishaa.getReadableTime()
        val details = """
            --------------- Results -------------
            ============ ${prayTime.dateFor} ============
            | Fajr    ---> $fajr
            | Sunrise ---> $sunrise
            | Duhur   ---> $duhur
            | Asr     ---> $asr
            | Maghrib ---> $maghrib
            | Ishaa   ---> $ishaa
            -------------------------------------
        """.trimIndent()

        println(details)
    }

    /**
     * Calculate prayer times for a day
     */
    fun calculatePrayTimeForDay(dayOfTheYear: Int, year: Int? = null): PrayerTimes {
        // Starts from the current date and time, with the current year used when none is given.
        // Fields resolve on the next read, so setting DAY_OF_YEAR before YEAR still gives that day
        // of the given year.
        val gregCalendar = GregorianCalendar().apply {
            set(Calendar.DAY_OF_YEAR, dayOfTheYear)
            if (year != null) {
                set(Calendar.YEAR, year)
            }
        }
        val timeZone: TimeZone = gregCalendar.timeZone

        // A GMT offset missing at construction is filled from the first calculated day and reused by
        // every later call on this instance.
        if (gmtDiff == null) {
            gmtDiff = getGmtOffset(timeZone)
        }

        // A DST offset missing at construction is worked out for the calculated day itself.
        val dstOffset = daySavingTime ?: getDstOffset(timeZone, gregCalendar.time).toInt()

        // The GMT offset is non-null here, since a missing one was filled just above.
        val calculationParams = CalculationParams(latitude, longitude, gmtDiff!!, dstOffset)

        method.offset = true

        val pt = PrayTimesEngine(calculationParams, method)
        val prayerTimes = pt.getPrayerTimes(gregCalendar)

        logPrayerTimes(prayerTimes)

        return prayerTimes
    }

    /**
     * Calculate prayer times for multiple days ( days = dayCount, year = year )
     */
    fun calculatePrayTimeForDays(dayCount: Int, year: Int): ArrayList<PrayerTimes> {
        val prayerTimes: ArrayList<PrayerTimes> = ArrayList()
        val calendar: Calendar = GregorianCalendar()
        calendar[Calendar.YEAR] = year
        val start: Int = calendar[Calendar.DAY_OF_YEAR]
        val end = start + dayCount
        // The range is inclusive and starts at today's day of the year in the given year, so
        // dayCount + 1 days are produced.
        for (i in start..end) {
            calendar[Calendar.YEAR] = year
            calendar[Calendar.DAY_OF_YEAR] = i
            prayerTimes.add(
                calculatePrayTimeForDay(calendar[Calendar.DAY_OF_YEAR], calendar[Calendar.YEAR])
            )
        }
        return prayerTimes
    }

    /**
     * Calculate prayer times for entire month ( month = month, year = year )
     */
    fun calculatePrayTimeForMonth(month: Int, year: Int): ArrayList<PrayerTimes> {
        // month is 1-based; Calendar.MONTH is zero-based, hence month - 1 below.
        val prayerTimes: ArrayList<PrayerTimes> = ArrayList()
        val calendar = GregorianCalendar()

        // Set date to first day of the month
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.YEAR] = year

        // Accounts for leap years, e.g. month 2 of 2024 gives 29 days.
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in 1..daysInMonth) {
            calendar[Calendar.DAY_OF_MONTH] = i
            val prayTime = calculatePrayTimeForDay(calendar[Calendar.DAY_OF_YEAR], year)
            prayerTimes.add(prayTime)
        }

        return prayerTimes
    }

    /**
     * Calculate pray time for today
     */
    fun calculatePrayTimeForToday(): PrayerTimes {
        val dayOfYear: Int = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        return calculatePrayTimeForDay(dayOfYear)
    }
}

package prayer.times

import calculation.Prayer
import com.tordarex.model.Method
import com.tordarex.model.TimeDetails
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.tan

/**
 * Calculates a day's prayer times from the sun's position: Fajr and Ishaa at the method's angles below the horizon
 * (or a fixed interval from sunrise and Maghrib), sunrise and Maghrib at 0.833 degrees, Duhur at the sun's transit
 * and Asr when the shadow reaches the madhab's length; then the method's high-latitude rule, its per-prayer offsets
 * and its rounding.
 */
class PrayTimesEngine(private val params: CalculationParams, private val method: Method) {

    fun getPrayerTimes(calendar: GregorianCalendar): PrayerTimes {
        val hours = hoursFor(julianDay(calendar))
        val extreme = BooleanArray(hours.size) { hours[it].isNaN() }
        for (index in hours.indices) {
            if (extreme[index]) {
                hours[index] = nearestValidHour(calendar, index)
            }
        }
        val times = Prayer.values().map { prayer ->
            var minutes = hours[prayer.ordinal] * 60
            if (method.offset) {
                minutes += method.getOffset(prayer)
            }
            details(calendar, prayer, round(prayer, minutes), extreme[prayer.ordinal])
        }
        val dateFor = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        return PrayerTimes(times[0], times[1], times[2], times[3], times[4], times[5], dateFor)
    }

    /** Local clock hours of the six times on the day that starts at Julian day [jd]; NaN where the sun never gets there. */
    private fun hoursFor(jd: Double): DoubleArray {
        val zone = params.gmtDiff + params.dst
        val transit = 12 + zone - params.longitude / 15 - equationOfTime(jd + 0.5 - zone / 24)
        fun hourAngle(angle: Double, at: Double): Double {
            val decl = declination(jd + at / 24 - zone / 24)
            val lat = Math.toRadians(params.latitude)
            val cosH = (-sin(Math.toRadians(angle)) - sin(decl) * sin(lat)) / (cos(decl) * cos(lat))
            return if (cosH < -1 || cosH > 1) Double.NaN else Math.toDegrees(acos(cosH)) / 15
        }
        val sunrise = transit - hourAngle(SUNSET_ANGLE, 6.0)
        val maghrib = transit + hourAngle(SUNSET_ANGLE, 18.0)
        val fajr = if (method.fajrInv > 0) sunrise - method.fajrInv / 60.0 else transit - hourAngle(method.fajrAng, 5.0)
        val ishaa = if (method.ishaaInv > 0) maghrib + method.ishaaInv / 60.0 else transit + hourAngle(method.ishaaAng, 19.0)
        val decl = declination(jd + 0.6 - zone / 24)
        val shadow = method.madhhab.shadowFactor + tan(abs(Math.toRadians(params.latitude) - decl))
        val assr = transit + hourAngle(-Math.toDegrees(atan(1 / shadow)), 15.0)
        return doubleArrayOf(fajr, sunrise, transit, assr, maghrib, ishaa)
    }

    /** GOOD_INVALID: the time of the same prayer on the nearest day (either way) on which the sun reaches it. */
    private fun nearestValidHour(calendar: GregorianCalendar, index: Int): Double {
        val jd = julianDay(calendar)
        for (days in 1..183) {
            for (day in doubleArrayOf(jd - days, jd + days)) {
                val hour = hoursFor(day)[index]
                if (!hour.isNaN()) return hour
            }
        }
        return hoursFor(jd)[Prayer.DUHUR.ordinal]
    }

    private fun round(prayer: Prayer, minutes: Double): Int {
        val whole = floor(minutes)
        return if (prayer == Prayer.SUNRISE || minutes - whole < 1.0 / 60) whole.toInt() else whole.toInt() + 1
    }

    private fun details(calendar: GregorianCalendar, prayer: Prayer, minutes: Int, extreme: Boolean): TimeDetails {
        val time = (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, minutes)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return TimeDetails(
            prayer, time.timeInMillis, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), isExtreme = extreme
        )
    }

    private fun julianDay(calendar: Calendar): Double {
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        if (month <= 2) {
            year -= 1
            month += 12
        }
        val a = floor(year / 100.0)
        val b = 2 - a + floor(a / 4)
        return floor(365.25 * (year + 4716)) + floor(30.6001 * (month + 1)) + day + b - 1524.5
    }

    /** The sun's declination in radians and the equation of time in hours, at Julian day [jd]. */
    private fun sun(jd: Double): Pair<Double, Double> {
        val d = jd - 2451545.0
        val g = Math.toRadians(357.529 + 0.98560028 * d)
        val q = 280.459 + 0.98564736 * d
        val l = Math.toRadians(q + 1.915 * sin(g) + 0.020 * sin(2 * g))
        val e = Math.toRadians(23.439 - 0.00000036 * d)
        val ra = Math.toDegrees(atan2(cos(e) * sin(l), cos(l))) / 15
        val eqt = q / 15 - ra
        return asin(sin(e) * sin(l)) to (eqt - 24 * Math.round(eqt / 24).toDouble())
    }

    private fun declination(jd: Double) = sun(jd).first

    private fun equationOfTime(jd: Double) = sun(jd).second

    private companion object {
        const val SUNSET_ANGLE = 0.833
    }
}

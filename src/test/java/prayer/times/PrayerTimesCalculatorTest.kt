package prayer.times

import calculation.Madhab
import com.tordarex.model.Method
import com.tordarex.model.TimeDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PrayerTimesCalculatorTest {
    private fun method(madhab: Madhab = Madhab.SHAAFI, ishaaInv: Int = 0) =
        Method(5, "MWL", fajrAng = 18.0, ishaaAng = 17.0, ishaaInv = ishaaInv, madhhab = madhab, nameRes = 0)

    private fun day(latitude: Double, method: Method, month: Int, date: Int): PrayerTimes {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val calendar = Calendar.getInstance().apply { set(2024, month - 1, date) }
        return PrayerTimesCalculator(latitude, 0.0, method, daySavingTime = 0, gmtDiff = 0.0)
            .calculatePrayTimeForDay(calendar[Calendar.DAY_OF_YEAR], 2024)
    }

    private fun assertTime(expected: String, time: TimeDetails) {
        val (hour, minute) = expected.split(":").map { it.toInt() }
        val difference = (time.hour * 60 + time.minute) - (hour * 60 + minute)
        assertTrue("expected $expected, got ${time.getReadableTime(true)}", difference in -2..2)
    }

    /** On the equator at the equinox the sun's declination is 0, so each time follows from its angle alone. */
    @Test
    fun calculatesTheDayFromTheSunsAngles() {
        val times = day(0.0, method(), 3, 20)
        assertTime("04:56", times.fajr)
        assertTime("06:04", times.sunrise)
        assertTime("12:08", times.duhur)
        assertTime("15:08", times.assr)
        assertTime("18:11", times.maghrib)
        assertTime("19:16", times.ishaa)
        assertEquals("2024-03-20", times.dateFor)
        assertFalse(times.fajr.isExtreme)
    }

    @Test
    fun hanafiAsrAndIshaaIntervalFollowTheMethod() {
        val times = day(0.0, method(Madhab.HANAFI, ishaaInv = 90), 3, 20)
        // Twice the length: the sun at acot(2) = 26.6 degrees, 63.4 degrees from noon.
        assertTime("16:22", times.assr)
        assertTime("19:41", times.ishaa)
    }

    /** In a London June the sun never gets 18 degrees below the horizon: Fajr comes from the nearest day it does. */
    @Test
    fun takesTheNearestValidDayWhereTheSunNeverReachesTheAngle() {
        val times = day(51.5, method(), 6, 21)
        assertTrue(times.fajr.isExtreme)
        assertTrue(times.ishaa.isExtreme)
        assertFalse(times.sunrise.isExtreme)
        assertTrue(times.fajr.timestamp < times.sunrise.timestamp)
        assertTrue(times.ishaa.timestamp > times.maghrib.timestamp)
    }
}

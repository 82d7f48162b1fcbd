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
    private fun method(madhab: Madhab = Madhab.SHAAFI, ishaaInv: Int = 0, fajrAng: Double = 18.0) =
        Method(5, "MWL", fajrAng = fajrAng, ishaaAng = 17.0, ishaaInv = ishaaInv, madhhab = madhab, nameRes = 0)

    private fun day(latitude: Double, method: Method, month: Int, date: Int, longitude: Double = 0.0, zone: Double = 0.0): PrayerTimes {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val calendar = Calendar.getInstance().apply { set(2024, month - 1, date) }
        return PrayerTimesCalculator(latitude, longitude, method, daySavingTime = 0, gmtDiff = zone)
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

    /** Umm al-Qura (Fajr 18.5 degrees, Ishaa 90 minutes after Maghrib) against Makkah's published times for 21 June 2024. */
    @Test
    fun ummAlQuraAtMakkahMatchesItsTimetable() {
        val times = day(21.4225, method(ishaaInv = 90, fajrAng = 18.5), 6, 21, 39.8262, 3.0)
        listOf("04:11", "05:39", "12:22", "15:42", "19:06", "20:36")
            .zip(listOf(times.fajr, times.sunrise, times.duhur, times.assr, times.maghrib, times.ishaa))
            .forEach { (expected, time) -> assertTime(expected, time) }
    }

    /**
     * In a London June the sun never gets 18 degrees below the horizon: Fajr comes from the nearest day it does.
     * Sunrise and Maghrib are London's published 04:43 and 21:21 BST.
     */
    @Test
    fun takesTheNearestValidDayWhereTheSunNeverReachesTheAngle() {
        val times = day(51.5074, method(), 6, 21, -0.1278)
        assertTime("03:43", times.sunrise)
        assertTime("20:21", times.maghrib)
        assertTrue(times.fajr.isExtreme)
        assertTrue(times.ishaa.isExtreme)
        assertFalse(times.sunrise.isExtreme)
        assertTrue(times.fajr.timestamp < times.sunrise.timestamp)
        assertTrue(times.ishaa.timestamp > times.maghrib.timestamp)
    }

    /** Without a given GMT offset the zone's own is used, half hours included: India is GMT+5:30. */
    @Test
    fun aHalfHourZoneKeepsItsHalfHour() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val day = Calendar.getInstance().apply { set(2024, 2, 20) }[Calendar.DAY_OF_YEAR]
        val fromZone = PrayerTimesCalculator(28.6139, 77.209, method(), daySavingTime = 0).calculatePrayTimeForDay(day, 2024)
        val given = PrayerTimesCalculator(28.6139, 77.209, method(), daySavingTime = 0, gmtDiff = 5.5).calculatePrayTimeForDay(day, 2024)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals(given.duhur.getReadableTime(true), fromZone.duhur.getReadableTime(true))
        assertTime("12:29", fromZone.duhur)
    }
}

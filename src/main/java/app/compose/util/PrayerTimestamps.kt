package app.compose.util

import prayer.times.PrayerTimes

/**
 * The epoch milliseconds of one day's six times (each TimeDetails.timestamp), as DaltaraAlarmScheduler reads them
 * when it sets the day's alarms.
 */
class PrayerTimestamps(
    private val fajr: Long,
    val sunriseMillis: Long,
    val duhurMillis: Long,
    val assrMillis: Long,
    val maghribMillis: Long,
    val ishaaMillis: Long
) {
    fun fajrMillis(): Long = fajr
}

fun PrayerTimes.toPrayerTimestamps(): PrayerTimestamps =
    PrayerTimestamps(fajr.timestamp, sunrise.timestamp, duhur.timestamp, assr.timestamp, maghrib.timestamp, ishaa.timestamp)

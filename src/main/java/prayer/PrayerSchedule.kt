package prayer

import prayer.times.PrayerTimes

/**
 * The two prayer times the adhkar reminders hang on (written here: AdhkarReminderAlarmWorker calls
 * toPrayerSchedule() and nothing declared it): the morning adhkar follow Fajr, the evening adhkar Asr.
 * Both are epoch milliseconds of today's times.
 */
class PrayerSchedule(private val fajrTime: Long, val eveningPrayerTime: Long) {
    fun morningPrayerTime(): Long = fajrTime
}

fun PrayerTimes.toPrayerSchedule(): PrayerSchedule = PrayerSchedule(fajr.timestamp, assr.timestamp)

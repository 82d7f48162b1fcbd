package app.prayer.notifications

import android.content.Context
import android.content.Intent
import app.alarm.AlarmProvider
import app.alarm.AlarmType
import app.compose.util.toPrayerTimestamps
import app.location5.LocationTracker
import app.settings2.AppSettingsManager
import app.settings2.PrayerMethodSettings
import com.google.gson.Gson
import com.caltavik.prayer.data.model.DaltaraAlarmDetails
import com.caltavik.prayer.data.service.DaltaraService
import com.caltavik.prayer.data.service.PreDaltaraService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import calculation.Prayer

/**
 * Turns today's prayer times into alarms: one Daltara alarm per prayer and an optional reminder
 * alarm that fires a set number of minutes earlier.
 */
class DaltaraAlarmScheduler(
    // Context of the application
    val context: Context,
    // Manager for application settings
    val appSettingsManager: dagger.Lazy<AppSettingsManager>,
    // Manager for prayer times
    val prayerTimesManager: dagger.Lazy<PrayerTimesProvider>,
    // Manager for location tracking
    val appLocationManager: dagger.Lazy<LocationTracker>,
    // Manager for prayer settings
    val prayerSettingsManager: dagger.Lazy<PrayerMethodSettings>,
    // Provider for setting alarms
    val alarmHelperFactory: AlarmProvider
) {
    // Month-day format ("MMdd") used to build alarm notification ids
    val format: SimpleDateFormat = SimpleDateFormat("MMdd", Locale("en"))

    // Schedules an Daltara alarm for a given prayer type at the specified time
    fun scheduleDaltaraAlarm(prayerType: Prayer, alarmTimeInMillis: Long) {
        // The notification id is the "MMdd" date, then 0, the prayer ordinal, then 0. For example,
        // 7 March with ordinal 2 gives "0307" + "0" + "2" + "0", which parses to 307020. The
        // trailing 0 leaves the next id free for the reminder alarm. The English locale keeps the
        // digits parseable by toInt.
        val alarmDetails = buildAlarmDetails(prayerType, alarmTimeInMillis)
        val instance = Calendar.getInstance().also {
            it.timeInMillis = alarmTimeInMillis
        }

        // Create and set the alarm intent for the Daltara service
        alarmHelperFactory.alarmFor(AlarmType.FOREGROUND_SERVICE).scheduleAlarm(
            Intent(context, DaltaraService::class.java).apply {
                // DaltaraService and PreDaltaraService both receive the details as JSON under this
                // same key.
                putExtra("extra_daltara_alarm_details", Gson().toJson(alarmDetails))
            },
            alarmDetails.notificationId,
            instance
        )
    }

    // Schedules a pre-Daltara alarm for a given prayer type
    fun schedulePreDaltaraAlarm(
        prayerType: Prayer,
        alarmTimeInMillis: Long,
        minutesBefore: Int,
        notificationStatus: Int
    ) {
        // Check if pre-alarm can be scheduled
        if (minutesBefore > 0 && notificationStatus != 0) {
            // No reminder is scheduled when minutesBefore is 0 or negative, or when the status is
            // 0. For example, 10 minutes gives an offset of 600000 ms.
            val alarmOffset = TimeUnit.MINUTES.toMillis(minutesBefore.toLong())
            // The details carry the prayer time itself, not the earlier trigger time. Only the
            // Calendar is shifted.
            val alarmDetails = buildAlarmDetails(prayerType, alarmTimeInMillis)
            val instance = Calendar.getInstance().also {
                it.timeInMillis = alarmTimeInMillis - alarmOffset
            }

            // Create and set the pre-Daltara alarm intent
            alarmHelperFactory.alarmFor(AlarmType.FOREGROUND_SERVICE).scheduleAlarm(
                Intent(context, PreDaltaraService::class.java).apply {
                    putExtra("extra_daltara_alarm_details", Gson().toJson(alarmDetails))
                },
                alarmDetails.notificationId + 1,
                instance
            )
        }
    }

    // Builds the details of the alarm
    fun buildAlarmDetails(prayerType: Prayer, alarmTimeInMillis: Long): DaltaraAlarmDetails =
        DaltaraAlarmDetails(
            format.format(alarmTimeInMillis).plus(0).plus(prayerType.ordinal).plus(0).toInt(),
            alarmTimeInMillis,
            prayerType
        )

    // The adhan settings screen's name for rescheduleAllAlarms (onTimeChange cancels the existing alarms first).
    fun schedulePreDaltaraAlarm(onTimeChange: Boolean) = rescheduleAllAlarms(onTimeChange)

    // Reschedules all alarms
    fun rescheduleAllAlarms(cancelExisting: Boolean) {
        // Without a last location nothing happens, and the cancelling step is skipped as well.
        // getLastLocation reads the saved location when none is held yet (after a boot, in a new process).
        appLocationManager.get().getLastLocation()?.let {
            // Cancel existing alarms if requested
            if (cancelExisting) {
                // Both the Daltara and the reminder intents are cancelled before rescheduling. The
                // restart flag is cleared only on this path.
                alarmHelperFactory.alarmFor(AlarmType.FOREGROUND_SERVICE)
                    .cancelAll(Intent(context, DaltaraService::class.java))

                alarmHelperFactory.alarmFor(AlarmType.FOREGROUND_SERVICE)
                    .cancelAll(Intent(context, PreDaltaraService::class.java))
                appSettingsManager.get().setShouldRestartPrayerAlarm(false)
            }

            // Get prayer times and schedule alarms for them
            prayerTimesManager.get().calculatePrayerTimes(it.latitude, it.longitude)
                .toPrayerTimestamps()
                .run {
                    // Sunrise gets no Daltara alarm, only the reminder below.
                    scheduleDaltaraAlarm(Prayer.FAJR, fajrMillis())
                    scheduleDaltaraAlarm(Prayer.DUHUR, duhurMillis)
                    scheduleDaltaraAlarm(Prayer.ASSR, assrMillis)
                    scheduleDaltaraAlarm(Prayer.MAGHRIB, maghribMillis)
                    scheduleDaltaraAlarm(Prayer.ISHAA, ishaaMillis)
                    // These inline defaults must match PrayerTimesProvider.getReminderMinutes.
                    // Passing true lets a stored status of 2 be rewritten to 3 before it is
                    // checked.
                    schedulePreDaltaraAlarm(
                        Prayer.FAJR,
                        fajrMillis(),
                        prayerSettingsManager.get().preferenceStore.get().getInt(
                            10,
                            "PRAYER_REMINDER_FAJR_IN_MINUTES"
                        ),
                        prayerTimesManager.get().getNotificationStatus(Prayer.FAJR, true)
                    )
                    // Sunrise defaults to 0 minutes and status 0, so it gets no reminder until the
                    // user sets both.
                    schedulePreDaltaraAlarm(
                        Prayer.SUNRISE,
                        sunriseMillis,
                        prayerSettingsManager.get().preferenceStore.get().getInt(
                            0,
                            "PRAYER_REMINDER_SUNRISE_IN_MINUTES"
                        ),
                        prayerTimesManager.get().getNotificationStatus(Prayer.SUNRISE, true)
                    )
                    schedulePreDaltaraAlarm(
                        Prayer.DUHUR,
                        duhurMillis,
                        prayerSettingsManager.get().preferenceStore.get().getInt(
                            10,
                            "PRAYER_REMINDER_DHUHR_IN_MINUTES"
                        ),
                        prayerTimesManager.get().getNotificationStatus(Prayer.DUHUR, true)
                    )
                    schedulePreDaltaraAlarm(
                        Prayer.ASSR,
                        assrMillis,
                        prayerSettingsManager.get().preferenceStore.get().getInt(
                            10,
                            "PRAYER_REMINDER_ASSR_IN_MINUTES"
                        ),
                        prayerTimesManager.get().getNotificationStatus(Prayer.ASSR, true)
                    )
                    schedulePreDaltaraAlarm(
                        Prayer.MAGHRIB,
                        maghribMillis,
                        prayerSettingsManager.get().preferenceStore.get().getInt(
                            10,
                            "PRAYER_REMINDER_MAGHRIB_IN_MINUTES"
                        ),
                        prayerTimesManager.get().getNotificationStatus(Prayer.MAGHRIB, true)
                    )
                    schedulePreDaltaraAlarm(
                        Prayer.ISHAA,
                        ishaaMillis,
                        prayerSettingsManager.get().preferenceStore.get().getInt(
                            10,
                            "PRAYER_REMINDER_ISHAA_IN_MINUTES"
                        ),
                        prayerTimesManager.get().getNotificationStatus(Prayer.ISHAA, true)
                    )
                }
        }
    }
}

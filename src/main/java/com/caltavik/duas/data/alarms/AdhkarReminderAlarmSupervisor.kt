/*
 * Re-arms the three adhkar reminder alarms each time this WorkManager job runs. It reads today's
 * prayer times once and checks each reminder's enabled flag in shared preferences. Morning and
 * evening reminders also need today's schedule, while the sleep reminder uses a stored clock time.
 * For each enabled reminder, the job cancels the alarm under that key's channel id and then
 * schedules it again with the key the receiver later reads.
 */
package com.caltavik.duas.data.alarms

import android.content.Context
import androidx.datastore.preferences.protobuf.r0_2
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.reminders.ReminderBridge as DuasDependencyBridge
import app.prayer.notifications.PrayerTimesProvider
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.navigation.SettingsPrayerBridges
import notifications.NotificationChannelHelper
import prayer.toPrayerSchedule
import reminders.AdhkarReminderScheduler
import app.settings2.AdhkarSettings

class AdhkarReminderAlarmSupervisor {


    /**
     * The constructor needs three helpers besides Context and WorkerParameters, so WorkManager's
     * default factory cannot create this worker; a factory that supplies them must.
     */
    class AdhkarReminderAlarmWorker(
        private val adhkarReminderHelper: AdhkarReminderScheduler,
        private val notificationsSettings: AdhkarSettings,
        private val duasDependencyBridge: DuasDependencyBridge,
        appContext: Context,
        workerParams: WorkerParameters
    ) : CoroutineWorker(appContext, workerParams) {
        override suspend fun doWork(): Result {

            // Null when today's prayer times are missing, which skips the morning and evening
            // branches but not the sleep one; either cast throws if the bridge or manager is of
            // another type.
            val prayerSchedule =
                ((duasDependencyBridge as SettingsPrayerBridges).prayerTimesManager.get() as PrayerTimesProvider).getTodayPrayerTimes()?.toPrayerSchedule()

            //Morning Azkar
            if (notificationsSettings.sharedPreferences.get()
                    .getBoolean("IS_MORNING_ADHKAR_NOTIFICATION_ENABLED", false) && prayerSchedule != null
            ) {
                // Ten minutes after the morning prayer: a morning time of 05:00 gives 05:10, which
                // is 600,000 ms later.
                val createAdhkarMorningNotificationTriggerTime =
                    prayerSchedule.morningPrayerTime() + TimeUnit.MINUTES.toMillis(10L)
                // Cancelling before scheduling makes a repeated run replace the alarm rather than
                // add a second one for the same key.
                adhkarReminderHelper.createAlarmHelper()
                    .cancelAlarm(
                        NotificationChannelHelper.idFor("athkar_morning"),
                        r0_2.f(
                            adhkarReminderHelper.context
                        )
                    )
                adhkarReminderHelper.scheduleReminder(
                    createAdhkarMorningNotificationTriggerTime,
                    "athkar_morning"
                )
            }

            //Evening Azkar
            if (notificationsSettings.sharedPreferences.get()
                    .getBoolean("IS_EVENING_ADHKAR_NOTIFICATION_ENABLED", false) && prayerSchedule != null
            ) {
                // One hour after the evening prayer: 18:30 gives 19:30, which is 3,600,000 ms
                // later.
                val createAdhkarMorningNotificationTriggerTime =
                    TimeUnit.HOURS.toMillis(1L) + prayerSchedule.eveningPrayerTime
                adhkarReminderHelper.createAlarmHelper()
                    .cancelAlarm(
                        NotificationChannelHelper.idFor("athkar_evening"),
                        r0_2.f(
                            adhkarReminderHelper.context
                        )
                    )
                adhkarReminderHelper.scheduleReminder(
                    createAdhkarMorningNotificationTriggerTime,
                    "athkar_evening"
                )
            }

            //Sleep Azkar
            if (notificationsSettings.sharedPreferences.get().getBoolean(
                    "IS_SLEEP_ADHKAR_NOTIFICATION_ENABLED",
                    false
                )
            ) {

                // The calendar starts at the current moment and only hour and minute are replaced,
                // so the date stays today and the seconds come from now: a run at 14:05:27 with 22
                // and 30 stored yields today at 22:30:27.
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(
                    Calendar.HOUR_OF_DAY,
                    notificationsSettings.sleepAdhkarHour
                )
                calendar.set(
                    Calendar.MINUTE,
                    notificationsSettings.sharedPreferences.get()
                        .getInt(0, "SLEEP_ADHKAR_NOTIFICATION_TIME_MINUTE")
                )
                val createSleepAdhkarNotificationTriggerTime = calendar.timeInMillis

                adhkarReminderHelper.createAlarmHelper()
                    .cancelAlarm(
                        NotificationChannelHelper.idFor("athkar_sleep"),
                        r0_2.f(
                            adhkarReminderHelper.context
                        )
                    )
                adhkarReminderHelper.scheduleReminder(
                    createSleepAdhkarNotificationTriggerTime,
                    "athkar_sleep"
                )

            }
            // Success is returned whichever branches ran, so WorkManager never retries this job.
            return Result.success()
        }
    }
}

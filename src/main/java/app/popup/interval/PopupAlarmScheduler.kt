/*
 * Keeps a single repeating popup alarm in line with the stored interval level. updateInterval
 * saves a new level, resets the last-seen time, cancels the alarm and schedules a new one unless
 * the level maps to EmptyState. verifyAlarm, which reschedule forwards to, does nothing without
 * overlay permission. Otherwise it looks up the PendingIntent without creating one, and schedules
 * only if the PendingIntent is gone and the stored level is nonzero. All three methods use the
 * same fixed request code and an Intent aimed at PopupReceiver, so they all act on the same alarm.
 */
package app.popup.interval

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.alarm.AlarmProvider
import app.alarm.AlarmType
import app.navigation3.PreferencesExt
import app.popup3.EmptyState
import app.settings2.TransliterationSettings
import com.caltavik.popupreminder.data.receiver.PopupReceiver
import intervals.PopupIntervals
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PopupAlarmScheduler(
    val context: Context,
    val popupSettingsManager: TransliterationSettings,
    val alarmsHelperFactory: AlarmProvider
) {
    // The names PopupReceiver and IntervalSelectionView read these under.
    val settings get() = popupSettingsManager
    /**
     * alarmSchedulerFactory and providerFactory both return the same AlarmProvider.
     */
    val alarmSchedulerFactory get() = alarmsHelperFactory
    val providerFactory get() = alarmsHelperFactory

    fun updateInterval(intervalLevel: Int) {
        val settings = popupSettingsManager
        val savedLevel = settings.preferences.getInt(1, "INTERVAL_VALUE")

        // stored levels above 2 count as 2
        if (intervalLevel == PopupIntervals.fromLevel(if (savedLevel > 2) 2 else savedLevel).level) {
            return
        }

        // The level is saved before rescheduling, so a later verifyAlarm reads the new value.
        PreferencesExt.putInt(settings.preferences, "INTERVAL_VALUE", intervalLevel)
        PreferencesExt.putLong(settings.preferences, "POPUP_LAST_SEEN_TIME", 0L)

        val alarm = alarmsHelperFactory.alarmFor(AlarmType.BROADCAST_RECEIVER)

        val receiverCode = PopupReceiver.UNUSED_CODE
        val alarmRequestIntent = Intent(context, PopupReceiver::class.java)
        // Cancelling first means that a change of level leaves no alarm running at the old
        // interval.
        alarm.cancelAlarm(18051994, alarmRequestIntent)

        if (PopupIntervals.fromLevel(intervalLevel) !is EmptyState) {
            scheduleRepeatingAlarm(intervalLevel)
        }

        "==== Interval level has bee updated to: $intervalLevel ==="
    }

    // The boot and time-change receivers' name for verifyAlarm (the alarm is gone after a reboot).
    fun reschedule() = verifyAlarm()

    fun verifyAlarm() {
        val settings = popupSettingsManager
        var intervalLevel = settings.preferences.getInt(1, "INTERVAL_VALUE")
        if (intervalLevel > 2) {
            intervalLevel = 2
        }

        // Without permission to draw over other apps, no alarm is checked or set.
        val canDraw = Settings.canDrawOverlays(context)

        if (!canDraw) {
            return
        }

        val alarm = alarmsHelperFactory.alarmFor(AlarmType.BROADCAST_RECEIVER)

        val receiverCode = PopupReceiver.UNUSED_CODE
        val alarmRequestIntent = Intent(context, PopupReceiver::class.java)

        // FLAG_NO_CREATE turns this into a lookup. A non-null result means a matching
        // PendingIntent still exists, so the alarm is treated as active.
        val pendingIntent = alarm
            .getPendingIntent(
                18051994,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
                alarmRequestIntent
            )

        if (pendingIntent != null) {
            val message = "Alarm is working as expected with interval $intervalLevel"
            return
        }

        val currentLevel = settings.preferences.getInt(1, "INTERVAL_VALUE")

        // The level is clamped the same way as above, and a result of 0 skips scheduling.
        if ((if (currentLevel > 2) 2 else currentLevel) != 0) {
            scheduleRepeatingAlarm(intervalLevel)
        }
    }

    fun scheduleRepeatingAlarm(intervalLevel: Int) {
        val interval = PopupIntervals.fromLevel(intervalLevel)

        val alarm = alarmsHelperFactory.alarmFor(AlarmType.BROADCAST_RECEIVER)
        val receiverCode = PopupReceiver.UNUSED_CODE
        val alarmRequestIntent = Intent(context, PopupReceiver::class.java)
        // FLAG_CANCEL_CURRENT drops any existing PendingIntent for this code, so the new alarm
        // gets a fresh one.
        val intentFlags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE

        val minutes = interval.minutes
        val intervalMillis = TimeUnit.MINUTES.toMillis(minutes)

        // The first alarm is due now and then repeats every intervalMillis, for example 30 minutes
        // gives 1,800,000 ms. Because the repeat is inexact, the system may shift the times.
        val startTime = Calendar.getInstance().timeInMillis

        try {
            val pendingIntent = alarm.getPendingIntent(18051994, intentFlags, alarmRequestIntent)
            if (pendingIntent != null) {
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    startTime,
                    intervalMillis,
                    pendingIntent
                )

                val idStore = alarm.idStore
                val ids = idStore.loadAlarmIds(context)
                // The contains check stops repeated scheduling from storing the code twice in the
                // id store.
                if (!ids.contains(18051994)) {
                    ids.add(18051994)
                    idStore.saveIds(ids)
                }

                val alarmTimeInfo = """
                        New repeating alarm (${alarm.getDescription()}) has been set for:
                        id: 18051994
                        starting time: $startTime
                        interval every: $intervalMillis millis 
                    """.trimIndent()
            }
        } catch (e: Exception) {
            // Exceptions are only printed, so callers are not told that scheduling failed.
            e.printStackTrace()
        }

        "New Alarm Added: " + minutes + " Minutes"
    }
}

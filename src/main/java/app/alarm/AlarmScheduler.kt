/*
 * Schedules exact alarm-clock alarms through AlarmManager for a PendingIntent that each subclass
 * builds, and records the ids of scheduled alarms in an AlarmIdStore keyed by the subclass's type
 * key. scheduleAlarm first cancels any alarm with the same id, then checks the time and the
 * exact-alarm permission, sets the alarm and adds the id. cancelAlarm cancels both the
 * AlarmManager entry and the PendingIntent and removes the id. cancelAll replays cancelAlarm for
 * every stored id with one intent, and the subclasses pass each id as the request code to tell
 * them apart.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.prefs.PreferenceStore
import java.util.Calendar

abstract class AlarmScheduler(
    internal val context: Context,
    appSharedPreferences: PreferenceStore
) {
    /**
     * Lazy so that getTypeKey runs after the subclass constructor, because during construction
     * subclass properties such as ComponentAlarm's mode are not yet assigned.
     */
    val idStore by lazy {
        AlarmIdStore(
            context,
            getTypeKey(),
            appSharedPreferences
        )
    }
    private val alarmManager = lazy { context.getSystemService("alarm") }

    // Abstract methods implemented by child classes to obtain PendingIntent variants
    abstract fun getPendingIntent(id: Int, flags: Int, intent: Intent): PendingIntent?

    abstract fun getTypeKey(): String

    abstract fun getDescription(): String

    fun scheduleAlarm(intent: Intent, id: Int, calendar: Calendar) {
        // Cancelling first removes the old alarm and its stored id, so rescheduling an id replaces
        // the old alarm instead of adding a second one.
        cancelAlarm(id, intent)

        // A time already in the past leaves the id cancelled and schedules nothing.
        if (calendar.before(Calendar.getInstance())) {
            return
        }

        if (getPendingIntent(id, 603979776, intent) != null) {
            "Alarm with id: $id already exists"
            return
        }

        val pendingIntent = getPendingIntent(
            id,
            201326592,
            intent
        )
        if (pendingIntent == null) {
            return
        }

        val alarmManager = context.getSystemService("alarm") as AlarmManager
        // canScheduleExactAlarms exists from API 31. Older versions, and a check that throws,
        // count as allowed.
        val canScheduleExactAlarm =
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    alarmManager.canScheduleExactAlarms()
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
            } else {
                true
            }
        if (!canScheduleExactAlarm) {
            return
        }

        try {
            setAlarmClock(context, pendingIntent, calendar)
            // Only ids whose alarm was set without a SecurityException reach the store, and each
            // id is added once.
            val alarmIds =
                idStore.loadAlarmIds(idStore.context)
            if (!alarmIds.contains(id)) {
                alarmIds.add(id)
                idStore.saveIds(alarmIds)
            }
            "---> New exact alarm has been added With id: $id at ${calendar.getTimeInMillis()}"
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun cancelAlarm(id: Int, intent: Intent) {
        getPendingIntent(id, 603979776, intent)?.let { pendingIntent ->
            (alarmManager.value as AlarmManager).cancel(pendingIntent)
            pendingIntent.cancel()
            val alarmIds =
                idStore.loadAlarmIds(idStore.context)
            // Removes every copy of the id before saving.
            val iterator = alarmIds.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == id) {
                    iterator.remove()
                }
            }
            idStore.saveIds(alarmIds)
            "Alarm with id: $id has been canceled"
        }
    }

    fun cancelAll(intent: Intent) {
        // Iterates a loaded copy, while each cancelAlarm call reloads and rewrites the store
        // itself.
        val alarmIds =
            idStore.loadAlarmIds(context)
        for (id in alarmIds) {
            cancelAlarm(id, intent)
        }
    }

    private fun setAlarmClock(
        context: Context,
        pendingIntent: PendingIntent,
        calendar: Calendar
    ) {
        if (calendar.before(Calendar.getInstance())) {
            return
        }

        val alarmManager = context.getSystemService("alarm") as AlarmManager
        val canScheduleExactAlarm =
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    alarmManager.canScheduleExactAlarms()
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
            } else {
                true
            }
        if (!canScheduleExactAlarm) {
            return
        }

        (this.alarmManager.value as AlarmManager).setAlarmClock(
            AlarmManager.AlarmClockInfo(
                calendar.getTimeInMillis(),
                pendingIntent
            ), pendingIntent
        )
    }
}

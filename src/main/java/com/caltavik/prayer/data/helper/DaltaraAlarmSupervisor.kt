/*
 * Runs as a WorkManager coroutine worker that reads a restart flag from the app settings and
 * passes it to the scheduler's rescheduleAllAlarms. It reports success whatever happens.
 */
package com.caltavik.prayer.data.helper

import app.prayer.notifications.DaltaraAlarmScheduler
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import settings3.SettingsHolder

class DaltaraAlarmSupervisor {

    class DaltaraAlarmWorker(
        private val prayersAlarmManager: DaltaraAlarmScheduler,
        appContext: Context,
        workerParams: WorkerParameters,
    ) : CoroutineWorker(appContext, workerParams) {

        override suspend fun doWork(): Result {
            val restart = SettingsHolder.appSettingsManager.get().shouldRestartPrayerAlarm()
            prayersAlarmManager.rescheduleAllAlarms(restart)
            // Success is returned even when nothing was rescheduled.
            return Result.success()
        }
    }
}

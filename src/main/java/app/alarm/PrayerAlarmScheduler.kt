package app.alarm

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.caltavik.prayer.data.helper.DaltaraAlarmSupervisor.DaltaraAlarmWorker
import java.util.concurrent.TimeUnit

/**
 * Queues the prayer (Daltara) alarm worker, which reschedules today's adhan alarms (written here:
 * DispatchCollector kind 1 calls it after a location result, beside the duas reminders'
 * ReminderScheduler.enqueueReminderAlarm, and the tree declared it nowhere). It does for
 * DaltaraAlarmWorker what enqueueReminderAlarm does for the adhkar reminder worker: one unique
 * 8-hour periodic entry, replaced when replaceExisting is true and kept otherwise.
 */
object PrayerAlarmScheduler {
    @JvmStatic
    fun schedule(context: Context, replaceExisting: Boolean) {
        val policy =
            if (replaceExisting) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE else ExistingPeriodicWorkPolicy.KEEP
        val request = PeriodicWorkRequest.Builder(DaltaraAlarmWorker::class.java, 8L, TimeUnit.HOURS).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("DaltaraAlarmWorker", policy, request)
    }
}

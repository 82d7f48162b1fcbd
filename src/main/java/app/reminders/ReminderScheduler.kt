/*
 * Loads dua details from the repository's database and schedules a periodic reminder worker.
 * loadDuaaDetails runs a query lambda on the DAO's database through a suspending helper and wraps
 * the result. enqueueReminderAlarm registers unique periodic work under a fixed name, either
 * replacing or keeping an existing schedule.
 */
package app.reminders

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.duas.DuaaDetailsWrapper
import app.duas2.DuaRepository
import app.lambda2.SwitchLambda
import com.caltavik.duas.data.alarms.AdhkarReminderAlarmSupervisor.AdhkarReminderAlarmWorker
import com.caltavik.duas.data.model.relation.DuaaDetails

class ReminderScheduler(
    val context: Context,
    val adhkarReminderHelper: dagger.Lazy<*>,
    val duasRepository: dagger.Lazy<*>,
    val duaaSettingsManager: dagger.Lazy<*>
) {
    suspend fun loadDuaaDetails(): DuaaDetailsWrapper {
        val repository = duasRepository.get() as DuaRepository
        val dao = repository.duasDao
        val coroutineLambda = SwitchLambda(dao, 6)
        // Runs the lambda against the DAO's own database, with both flags set to true.
        val result = N8.a.w(
            dao.database,
            coroutineLambda,
            true,
            true
        )
        // The query throws on an empty result (SwitchLambda case 6), so the details are never null.
        val details = result as DuaaDetails
        return DuaaDetailsWrapper(details)
    }

    fun enqueueReminderAlarm(replaceExisting: Boolean) {
        // True cancels the existing schedule and restarts its period; false leaves an existing
        // schedule untouched, so repeated calls do not reset timing.
        val policy =
            if (replaceExisting) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE else ExistingPeriodicWorkPolicy.KEEP
        // Must stay the same across calls for the chosen policy to find the earlier work.
        val tag = "AdhkarReminderAlarmWorker"
        val req =
            PeriodicWorkRequest.Builder(AdhkarReminderAlarmWorker::class.java, 8L, java.util.concurrent.TimeUnit.HOURS)
                .build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniquePeriodicWork(tag, policy, req)
    }
}

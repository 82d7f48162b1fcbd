package app.reminders

import android.content.Context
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
        val result = N8.a.w(
            dao.database,
            coroutineLambda,
            true,
            true
        )
        // A missing record reaches the wrapper as null.
        val details = result as DuaaDetails?
        return DuaaDetailsWrapper(details)
    }

    fun enqueueReminderAlarm(replaceExisting: Boolean) {
        // True replaces work already queued under the tag. False keeps the existing work.
        val policy =
            if (replaceExisting) o4.o_2.CANCEL_AND_REENQUEUE else o4.o_2.KEEP
        // The same fixed name is used on every call, so the policy above applies against any
        // earlier request.
        val tag = "AdhkarReminderAlarmWorker"
        val req =
            o4.C_2(AdhkarReminderAlarmWorker::class.java, 8L)
                .b()
        val workManager = p4.p_2.n(context)
        workManager.l(tag, policy, req)
    }
}

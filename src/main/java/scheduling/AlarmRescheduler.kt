package scheduling

import android.content.Context
import app.di.AppComponent2
import app.prayer.notifications.DaltaraAlarmScheduler
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * The boot and time-change receivers' name for DaltaraAlarmScheduler.rescheduleAllAlarms: takes the
 * scheduler (binding 31) from the application component and reschedules today's prayer alarms.
 */
object AlarmRescheduler {
    @JvmStatic
    fun reschedule(context: Context, cancelExisting: Boolean) {
        val appGraph = BroadcastReceiverComponentManager.generatedComponent(context) as AppComponent2
        (appGraph.alarmSchedulerProvider.get() as DaltaraAlarmScheduler).rescheduleAllAlarms(cancelExisting)
    }
}

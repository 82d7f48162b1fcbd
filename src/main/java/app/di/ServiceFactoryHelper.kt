package app.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.navigation.SettingsPrayerBridges
import app.prayer.notifications.DaltaraAlarmScheduler
import app.settings2.AdhkarSettings
import com.caltavik.duas.data.alarms.AdhkarReminderAlarmSupervisor
import com.caltavik.prayer.data.helper.DaltaraAlarmSupervisor
import reminders.AdhkarReminderScheduler

/**
 * The worker factories of bindings 9 (kind 0, the adhkar reminder worker) and 30 (kind 1, the adhan alarm
 * worker): each builds its worker with the bindings it needs (Hilt's assisted worker factory role).
 */
class ServiceFactoryHelper(val factory: ServiceFactory, val kind: Int) {
    fun create(context: Context, params: WorkerParameters): ListenableWorker {
        val component = factory.container
        return if (kind == 0) {
            AdhkarReminderAlarmSupervisor.AdhkarReminderAlarmWorker(
                component.serviceFactory10.get() as AdhkarReminderScheduler,
                component.serviceFactory15.get() as AdhkarSettings,
                component.prayerBridgeProvider.get() as SettingsPrayerBridges,
                context,
                params
            )
        } else {
            DaltaraAlarmSupervisor.DaltaraAlarmWorker(component.provider31.get() as DaltaraAlarmScheduler, context, params)
        }
    }
}

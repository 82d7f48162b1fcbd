/*
 * Each broadcast first runs ensureInjected, which pulls the popup alarm scheduler from the app
 * component, and only the boot-completed action then does any rescheduling.
 */
package com.caltavik.muslimday.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager as ReceiverComponents
import com.caltavik.duas.data.alarms.AdhkarReminderAlarmSupervisor.AdhkarReminderAlarmWorker
import app.di.AppComponent2
import injection.BootReceiverInjector
import app.popup.interval.PopupAlarmScheduler
import scheduling.AlarmRescheduler
import java.util.concurrent.TimeUnit
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

/**
 * يعيد جدولة التنبيهات المنبثقة والمنبهات وعامل تذكير الأذكار الدوري بعد إعادة تشغيل الجهاز.
 */
class BootReceiver : BroadcastReceiver() {

    lateinit var popupIntervalHelper: PopupAlarmScheduler

    /**
     * Volatile plus the second check inside the lock means concurrent callers assign
     * popupIntervalHelper only once, and later calls skip the lock.
     */
    @Volatile
    var injected = false
    val lock = Any()

    fun ensureInjected(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val appGraph = ReceiverComponents.generatedComponent(context) as BootReceiverInjector as AppComponent2
                    popupIntervalHelper = appGraph.popupIntervalHelperProvider.get() as PopupAlarmScheduler
                    injected = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        ensureInjected(context, intent)
        // Any other action only triggers injection and then does nothing.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            popupIntervalHelper.reschedule()

            AlarmRescheduler.reschedule(context, true)

            val workManager = WorkManager.getInstance(context)

            // The unique name with CANCEL_AND_REENQUEUE replaces any existing work under that
            // name, so repeated boots keep a single periodic request repeating every 8 hours.
            workManager.enqueueUniquePeriodicWork(
                "AdhkarReminderAlarmWorker",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                PeriodicWorkRequest.Builder(
                    AdhkarReminderAlarmWorker::class.java, 8, TimeUnit.HOURS
                ).build())
        }
    }
}

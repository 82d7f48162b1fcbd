/*
 * Handles clock changes through the same flow as the boot receiver. ensureInjected fetches the
 * popup alarm scheduler once per instance, and then the when block acts only on the two listed
 * actions.
 */
package com.caltavik.muslimday.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager as ReceiverComponents
import com.caltavik.duas.data.alarms.AdhkarReminderAlarmSupervisor.AdhkarReminderAlarmWorker
import app.di.AppComponent2
import injection.TimeChangedReceiverInjector
import app.popup.interval.PopupAlarmScheduler
import scheduling.AlarmRescheduler
import java.util.concurrent.TimeUnit
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

/**
 * يعيد جدولة التنبيهات المنبثقة والمنبهات وعامل تذكير الأذكار الدوري
 * عند ضبط وقت الجهاز أو تغيّر التاريخ.
 */
class TimeChangedReceiver : BroadcastReceiver() {

    lateinit var popupIntervalHelper: PopupAlarmScheduler

    /**
     * The volatile flag is checked outside the lock and again inside it, so two racing calls still
     * fetch the scheduler only once.
     */
    @Volatile
    var injected = false
    val lock = Any()

    fun ensureInjected(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val appGraph = ReceiverComponents.generatedComponent(context) as TimeChangedReceiverInjector as AppComponent2
                    popupIntervalHelper = appGraph.popupIntervalHelperProvider.get() as PopupAlarmScheduler
                    injected = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        ensureInjected(context, intent)
        when (intent.action) {
            // Both actions take the same path; every other action falls through the when with no
            // effect.
            Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED -> {
                popupIntervalHelper.reschedule()

                AlarmRescheduler.reschedule(context, true)

                val workManager = WorkManager.getInstance(context)

                // CANCEL_AND_REENQUEUE cancels the work already queued under this name and queues
                // a new 8-hour request, so a clock change never leaves two copies.
                workManager.enqueueUniquePeriodicWork(
                    "AdhkarReminderAlarmWorker",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    PeriodicWorkRequest.Builder(
                        AdhkarReminderAlarmWorker::class.java, 8, TimeUnit.HOURS
                    ).build())
            }
        }
    }
}

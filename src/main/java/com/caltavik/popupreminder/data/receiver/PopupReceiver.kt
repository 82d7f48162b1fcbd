/*
 * Alarm-driven gate that decides whether a popup may appear: it reads the interval setting and the
 * last-seen time, then cancels the repeating alarm, starts the overlay service, starts the pending
 * service, or does nothing. Both helpers are lazy; onReceive fills them from the application graph
 * while popupIntervalHelper is still uninitialized, and they must be set before checkAndShowPopup
 * runs.
 */
package com.caltavik.popupreminder.data.receiver

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import app.alarm.AlarmType
import app.di.AppComponent2
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import app.popup.interval.PopupAlarmScheduler
import app.popup.interval.PopupIntervalHelperHolder
import com.caltavik.popupreminder.data.service.PendingPopupService
import com.caltavik.popupreminder.data.service.PopupService
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import settings4.ForegroundServiceHelper
import kotlin.math.roundToInt

@AndroidEntryPoint
class PopupReceiver : BroadcastReceiver() {

    @Inject
    lateinit var popupIntervalHelper: Lazy<PopupAlarmScheduler>

    @Inject
    lateinit var validationManager: Lazy<PopupIntervalHelperHolder>

    private fun checkAndShowPopup(context: Context) {
        val config = validationManager.get()
        val intervalHelper = config.popupIntervalHelper
        val intervalValue = intervalHelper.popupSettingsManager.preferences.getInt(1, "INTERVAL_VALUE")
        // The interval is capped at 2 before the zero test, so only a stored 0 turns scheduling
        // off; 5 becomes 2 and still counts as on.
        val shouldSchedule = (if (intervalValue > 2) 2 else intervalValue) != 0
        val lastSeen = intervalHelper.popupSettingsManager.preferences.getLong("POPUP_LAST_SEEN_TIME")
        val now = System.currentTimeMillis()

        // Rounded to whole minutes: a gap of 870,000 ms is 14.5, which roundToInt takes up to 15,
        // so the popup is no longer too soon; 840,000 ms gives 14 and blocks it.
        val diffMinutes = ((now - lastSeen) / 60.0 / 1000.0).roundToInt()

        """
            Times:
            Last seen: $lastSeen
            Now: $now
            Difference between now and last popup seen is:$diffMinutes Minutes
        """.trimIndent()

        val isTooSoon = diffMinutes < 15
        val canDraw = Settings.canDrawOverlays(context)
        val pm = context.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager
        val isInteractive = pm.isInteractive

        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as android.app.KeyguardManager
        val isLocked = km.isKeyguardLocked

        // Interval off: the alarm is cancelled by request code and a PopupReceiver intent, and
        // nothing is shown.
        if (!shouldSchedule) {
            val helper = popupIntervalHelper.get()
            helper.alarmSchedulerFactory.alarmFor(AlarmType.BROADCAST_RECEIVER)
                .cancelAlarm(18051994, Intent(helper.context, PopupReceiver::class.java))
            return
        } else if (!isTooSoon && canDraw) {
            // An interactive, unlocked screen gets the overlay at once; otherwise
            // PendingPopupService is started only when its class name is not listed among running
            // services.
            if (isInteractive && !isLocked) {
                ForegroundServiceHelper.start(context, PopupService::class.java)
            } else if (!ForegroundServiceHelper.runningServices.contains(PendingPopupService::class.java.name)) {
                ForegroundServiceHelper.start(context, PendingPopupService::class.java)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The receiver's injection (it has no Hilt base here, as BootReceiver): the scheduler (binding 58) and its
        // holder (59) from the application graph.
        if (!::popupIntervalHelper.isInitialized) {
            val graph = BroadcastReceiverComponentManager.generatedComponent(context) as AppComponent2
            popupIntervalHelper = dagger.internal.DoubleCheck.lazy(graph.popupIntervalHelperProvider)
            validationManager = Lazy { graph.serviceFactory59.get() as PopupIntervalHelperHolder }
        }
        // A null intent or any other action is checked at once; the user-present and manual-call
        // actions are checked 1.5 s later on the main thread.
        if (intent?.action != Intent.ACTION_USER_PRESENT && intent?.action != "ACTION_MANUAL_CALL")
            checkAndShowPopup(context)
        else {
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        checkAndShowPopup(context)
                    }, 1500
                )
        }
    }

    companion object {
        const val UNUSED_CODE = 0
    }
}

package app.quickaccess

import android.content.Intent
import app.alarm.AlarmType
import app.di.AppComponent2
import app.navigation.ActivityNavigator
import app.popup.PopupIntervalContext
import app.popup.interval.PopupAlarmScheduler
import app.reminders.ReminderScheduler
import com.caltavik.muslimday.TheApplication
import com.caltavik.popupreminder.data.receiver.PopupReceiver

/**
 * Not in the first commit: written from ActionClickListener (targetType 0), which reads the home quick-access row's
 * navigator as QuickAccessActions.Navigator, and from the popup code it acts on. The list and duas items open their
 * screens from the main screen's bridges (ActivityNavigator's popupReminderAccessBridge and duasAccessBridge, each
 * over the activity's context). The popup controls act on the popup interval alarm (PopupAlarmScheduler, binding 58):
 * pause cancels the alarm and keeps the chosen level (as IntervalSelectionView does without the overlay permission),
 * resume recreates it at that level (verifyAlarm), turn off stores level 0 and cancels it (updateInterval(0)), start
 * sets the level a fresh install reads (1) when the popups are off, else recreates the alarm.
 */
class QuickAccessNavigator(private val navigator: ActivityNavigator) : QuickAccessActions.Navigator {
    @Suppress("UNCHECKED_CAST")
    override val popupRemindersNavigator get() = navigator.popupReminderAccessBridge as dagger.Lazy<PopupIntervalContext>

    @Suppress("UNCHECKED_CAST")
    override val duasNavigator get() = navigator.duasAccessBridge as dagger.Lazy<ReminderScheduler>

    private val scheduler get() =
        ((navigator.activity.application as TheApplication).generatedComponent() as AppComponent2)
            .popupIntervalHelperProvider.get() as PopupAlarmScheduler

    override fun pausePopupReminders() {
        val scheduler = scheduler
        scheduler.alarmSchedulerFactory.alarmFor(AlarmType.BROADCAST_RECEIVER)
            .cancelAlarm(18051994, Intent(scheduler.context, PopupReceiver::class.java))
    }

    override fun resumePopupReminders(until: Any?) = scheduler.verifyAlarm()

    override fun turnOffPopupReminders(until: Any?) = scheduler.updateInterval(0)

    override fun startPopupReminders() {
        val scheduler = scheduler
        if (scheduler.settings.preferences.getInt(1, "INTERVAL_VALUE") == 0) scheduler.updateInterval(1) else scheduler.verifyAlarm()
    }
}

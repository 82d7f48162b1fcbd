package app.quickaccess

import app.popup.PopupIntervalContext
import app.reminders.ReminderScheduler

/**
 * The home quick-access row's actions as ActionClickListener (targetType 0) reads them from the
 * row binding's viewModel (written here: the listener names QuickAccessActions and the tree declared
 * none). host.navigator() opens the popup reminders list (action 1) and the duas screen (action 5)
 * from its navigators' contexts, and pauses (2), resumes (3), turns off (4) or starts (6) the popup
 * reminders. The bound item, the home screen's app.home.PostItemClickListener, implements it (its
 * navigator is QuickAccessNavigator).
 */
interface QuickAccessActions {
    val host: Host

    interface Host {
        fun navigator(): Navigator
    }

    interface Navigator {
        val popupRemindersNavigator: dagger.Lazy<out PopupIntervalContext>
        val duasNavigator: dagger.Lazy<out ReminderScheduler>
        fun pausePopupReminders()
        fun resumePopupReminders(until: Any?)
        fun turnOffPopupReminders(until: Any?)
        fun startPopupReminders()
    }
}

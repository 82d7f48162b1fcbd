package app.quickaccess

import app.navigation.ContextHolder

/**
 * The home quick-access row's actions as ActionClickListener (targetType 0) reads them from the
 * row binding's viewModel (written here: the listener names QuickAccessActions and the tree declared
 * none). host.navigator() opens the popup reminders list (action 1) and the duas screen (action 5)
 * from its navigators' contexts, and pauses (2), resumes (3), turns off (4) or starts (6) the popup
 * reminders. Nothing in the tree implements it yet: the bound item must, or those clicks fail on
 * the cast.
 */
interface QuickAccessActions {
    val host: Host

    interface Host {
        fun navigator(): Navigator
    }

    interface Navigator {
        val popupRemindersNavigator: dagger.Lazy<out ContextHolder>
        val duasNavigator: dagger.Lazy<out ContextHolder>
        fun pausePopupReminders()
        fun resumePopupReminders(until: Any?)
        fun turnOffPopupReminders(until: Any?)
        fun startPopupReminders()
    }
}

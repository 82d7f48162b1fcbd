/*
 * View model that holds the settings data source and turns a redirect key into a new settings
 * screen fragment. The lookup lives in a companion function, so it works without an instance, and
 * the instance method only forwards to it. Every call creates a fresh fragment that the caller
 * must attach itself, and keys are matched exactly and case-sensitively.
 */
package app.settings.navigation

import android.os.Bundle
import app.settings.deps.SettingsDependencies as IncludedLayouts
import app.sync.BaseScreenFragment
import androidx.lifecycle.ViewModel
import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import com.caltavik.settings.ui.screen.developer.DeveloperOptionsFragment
import com.caltavik.settings.ui.screen.duas.DuasSettingsFragment
import com.caltavik.settings.ui.screen.feedback.FeedbackFragment
import com.caltavik.settings.ui.screen.language.LanguageSettingsFragment
import com.caltavik.settings.ui.screen.notifications.NotificationSettingsFragment
import com.caltavik.settings.ui.screen.popup.PopupSettingsFragment
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.main.MainPrayersSoundsFragment
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsFragment
import util.BundleUtils

/**
 * dataSource is read by loadSettings, which casts the fragment's viewModel to this class to load
 * the list items.
 */
class SettingsNavigator(val dataSource: IncludedLayouts) :
    ViewModel() {
    fun createDestination(redirectTo: String): BaseScreenFragment? = navigateToSettings(redirectTo)

    companion object {
        // Maps a redirect key to the settings screen it opens, or null for unknown keys
        @JvmStatic
        fun navigateToSettings(redirectTo: String): BaseScreenFragment? {
            // Matching compares whole strings, so "notifications" in lower case, or a key with
            // surrounding spaces, yields no screen and callers must handle the null.
            val fragment: BaseScreenFragment? = when (redirectTo) {
                "NOTIFICATIONS" -> {
                    NotificationSettingsFragment().apply {
                        // Receives an empty Bundle through setArguments; screens without a setArguments call get
                        // nothing passed.
                        setArguments(Bundle())
                    }
                }
                "DUAA_SETTINGS" -> DuasSettingsFragment()
                "LANGUAGE" ->
                    LanguageSettingsFragment().apply {
                        // Passes extra_is_show_back_button as true through setArguments.
                        setArguments(
                            BundleUtils.bundleOf(
                                Pair(
                                    "extra_is_show_back_button",
                                    true
                                )
                            )
                        )
                    }
                "FEEDBACK" ->
                    FeedbackFragment().apply {
                        // Receives the bundle from BundleUtils.createBundle through setArguments.
                        setArguments(BundleUtils.createBundle())
                    }
                "ACCOUNT_SETTINGS" -> AccountSettingsFragment()
                "PRAYER_CALCULATION_SETTINGS"
                -> CalculationSettingsFragment()
                "DEVELOPER_OPTIONS"
                -> DeveloperOptionsFragment()
                "PRAYER_DALTARA_SOUNDS"
                -> MainPrayersSoundsFragment()
                "POPUP_SETTINGS"
                -> PopupSettingsFragment()
                else -> null
            }

            return fragment
        }
    }
}

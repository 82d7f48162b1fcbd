package app.settings.navigation

import app.session3.UserSessionManager
import app.settings.deps.SettingsDependencies
import app.settings.items.ItemGroup
import app.settings.items.ItemState
import app.settings.items.SettingsSwitch
import app.settings2.AppSettingsManager
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.settings.R

/**
 * The rows of the settings main screen, written here: loadSettings (LoadSettingsCoroutine.kt) calls it
 * off the main thread and the tree held none. Each row's key is one that SettingsFragment.onItemSelected
 * handles or SettingsNavigator.navigateToSettings opens; switch 42 is the 24-hour format and 10 the dark
 * theme (SettingsFragment.onSwitchChanged). The account rows show only while a login is stored.
 */
fun loadItems(dataSource: SettingsDependencies): List<ListItem> {
    val settings = dataSource.configuration.get() as AppSettingsManager
    val session = dataSource.appSessionManager.get() as UserSessionManager
    fun row(title: Int, redirectTo: String) = ItemState().setTitle(title).setClickRedirectTo(redirectTo)

    val general = ItemGroup(arrayListOf(
        row(R.string.settings_language, "LANGUAGE"),
        row(R.string.settings_notifications, "NOTIFICATIONS"),
        row(R.string.settings_duaa, "DUAA_SETTINGS"),
        row(R.string.quick_popup_list, "POPUP_SETTINGS"),
        ItemState().setTitle(R.string.settings_24_hours)
            .setSwitch(SettingsSwitch(42, 10, false, settings.is24HoursFormat)),
        ItemState().setTitle(R.string.settings_dark_theme)
            .setSwitch(SettingsSwitch(10, 10, false, settings.isDarkThemeEnabled)),
    ))
    val prayer = ItemGroup(arrayListOf(
        row(R.string.prayer_calc, "PRAYER_CALCULATION_SETTINGS"),
        row(R.string.prayer_settings_daltara_sound, "PRAYER_DALTARA_SOUNDS"),
        row(R.string.settings_prayer_troubleshooting, "PRAYER_TROUBLE_SHOOTING"),
    ))
    val about = ItemGroup(arrayListOf(
        row(R.string.settings_feedback, "FEEDBACK"),
        row(R.string.settings_share_app, "SHARE_THE_APP"),
        row(R.string.settings_rate_app, "RATE_APP"),
        row(R.string.settings_terms, "TERMS_AND_CONDITIONS"),
        row(R.string.settings_developer_options, "DEVELOPER_OPTIONS"),
    ))
    val items = arrayListOf<ListItem>(general, prayer, about)
    // A guest (no stored login) has no account to manage or leave.
    if (session.getCurrentUser() != null) {
        items.add(ItemGroup(arrayListOf(
            row(R.string.settings_account, "ACCOUNT_SETTINGS"),
            row(R.string.logout, "LOGOUT"),
        )))
    }
    return items
}

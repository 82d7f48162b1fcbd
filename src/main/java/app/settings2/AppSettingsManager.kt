package app.settings2

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat
import app.prefs.PreferenceStore
import settings3.SettingsHolder
import com.google.gson.Gson
import inject.Provider2

/**
 * Unified manager for general application settings.
 */
class AppSettingsManager(
    private val context: Context,
    private val sharedPreferences: Provider2<PreferenceStore>,
    private val staticSharedPreferences: Provider2<PreferenceStore>,
) {
    // The preference store provider under the names its callers read it by.
    val preferenceStore get() = sharedPreferences
    val preferenceStoreProvider get() = sharedPreferences
    val preferences get() = sharedPreferences
    val store get() = sharedPreferences
    val prefsProvider get() = sharedPreferences
    val prefStore get() = sharedPreferences

    /**
     * An unset preference falls back to the system night mode, so a fresh install follows the
     * device theme.
     */
    val isDarkThemeEnabled: Boolean
        get() = sharedPreferences.get().getBoolean(
            "DARK_THEME_ENABLED",
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        )

    /**
     * An unset preference falls back to the device's 12/24-hour setting.
     */
    val is24HoursFormat: Boolean
        get() = sharedPreferences.get().getBoolean(
            "USE_24_HOURS_FORMAT",
            DateFormat.is24HourFormat(context)
        )

    /**
     * Defaults to true, so the alarm is restarted whenever the flag has never been written.
     */
    var shouldRestartPrayerAlarm: Boolean
        get() {
            val preferences = sharedPreferences.get()
            SettingsHolder.bridge.get()
            return preferences.getBoolean(
                "SHOULD_RESTART_PRAYER_ALARM_ON_NEXT_RUN_78",
                true
            )
        }
        set(value) {
            val preferences = sharedPreferences.get()
            SettingsHolder.bridge.get()
            preferences.putBoolean("SHOULD_RESTART_PRAYER_ALARM_ON_NEXT_RUN_78", value, true)
        }
    // The same flags in the call form their callers use.
    fun shouldRestartPrayerAlarm() = shouldRestartPrayerAlarm
    @JvmName("updateShouldRestartPrayerAlarm")
    fun setShouldRestartPrayerAlarm(value: Boolean) { shouldRestartPrayerAlarm = value }
    fun is24HourFormat() = is24HoursFormat
    /** Stores now (epoch ms) as the alert's last dismissal under its key; HomeFragment reads it back with getLong. */
    fun dismissCurrentTimeForAlert(key: String) = app.navigation3.PreferencesExt.putLong(sharedPreferences.get(), key, System.currentTimeMillis())
    @JvmName("is24HoursFormatCall")
    fun is24HoursFormat() = is24HoursFormat

    /**
     * getInt takes the default first and the key second; 0 when never stored.
     */
    val appOpenCount: Int
        get() = sharedPreferences.get().getInt(
            0,
            "APP_OPEN_COUNT"
        )

    // The launcher's name for the open count.
    fun openCount(): Long = appOpenCount.toLong()

    fun saveLoginResponse(value: Any) {
        sharedPreferences.get()
            .putString("LOGIN_RESPONSE", Gson().toJson(value), false)
    }

}

package app.settings2

import app.prefs.PreferenceStore
import inject.Provider2

class ReminderSettingsStore(
    val sharedPreferences: Provider2<PreferenceStore>,
) {
    // The store under the names its readers use.
    val preferences get() = sharedPreferences
    val preferenceStore get() = sharedPreferences
}

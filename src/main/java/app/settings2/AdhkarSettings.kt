package app.settings2

import app.prefs.PreferenceStore
import inject.Provider2

class AdhkarSettings(
    @JvmField val sharedPreferences: Provider2<PreferenceStore>,
) {
    // The store under the name its readers use.
    val preferences get() = sharedPreferences
    /**
     * Defaults to hour 21 when unset; the default comes before the key.
     */
    val sleepAdhkarHour: Int
        get() = sharedPreferences.get().getInt(21, "SLEEP_ADHKAR_NOTIFICATION_TIME_HOUR")
}

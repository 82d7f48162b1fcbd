package app.settings2

import app.prefs.PreferenceStore
import inject.Provider2

class BookmarkSettingsStore(
    val sharedPreferences: Provider2<PreferenceStore>,
) {
    // The store under the name its readers use.
    val preferences get() = sharedPreferences
    @JvmField val preferenceStore = sharedPreferences
    /** The store under the name the duaa rows read (DuaaViewHolder). */
    val provider get() = sharedPreferences

}

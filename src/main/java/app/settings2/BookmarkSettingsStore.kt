package app.settings2

import app.prefs.PreferenceStore
import inject.Provider2

class BookmarkSettingsStore(
    private val sharedPreferences: Provider2<PreferenceStore>,
) {

}

package settings

import androidx.lifecycle.ViewModel as SettingsBase
import app.settings2.BookmarkSettingsStore

/**
 * Exposes the store it is given as a public property and adds no other state.
 */
class DuaaSettingsViewModel(
     val duaaSettingsManager: BookmarkSettingsStore,
) : SettingsBase() {
    // The store under the name the duas settings screen reads.
    val settingsManager get() = duaaSettingsManager
}

package settings

import androidx.lifecycle.ViewModel
import app.settings2.BookmarkSettingsStore

/**
 * Exposes the store it is given as a public property and adds no other state.
 */
class DuaaSettingsViewModel(
     val duaaSettingsManager: BookmarkSettingsStore,
) : ViewModel() {
    // The store under the name the duas settings screen reads.
    val settingsManager get() = duaaSettingsManager
}

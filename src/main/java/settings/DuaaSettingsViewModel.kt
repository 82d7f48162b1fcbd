package settings

import basemodels.SettingsBase
import app.settings2.BookmarkSettingsStore

/**
 * Exposes the store it is given as a public property and adds no other state.
 */
class DuaaSettingsViewModel(
     val duaaSettingsManager: BookmarkSettingsStore,
) : SettingsBase()

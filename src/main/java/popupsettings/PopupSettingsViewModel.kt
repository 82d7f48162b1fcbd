package popupsettings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import app.settings2.TransliterationSettings
import androidx.lifecycle.SavedStateHandle

/**
 * Exposes the transliteration settings that the item builder reads switch values from.
 */
class PopupSettingsViewModel(
    val popupSettingsManager: TransliterationSettings,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // The rows the popup settings screen collects: built once from the settings at collection time.
    val settingsItems = flow<Any?> { PopupSettingsItemsBuilder(this@PopupSettingsViewModel).emitItems(this) }
}

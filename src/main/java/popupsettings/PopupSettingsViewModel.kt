package popupsettings

import androidx.lifecycle.ViewModel
import app.settings2.TransliterationSettings
import app.state.StateHandle

/**
 * Exposes the transliteration settings that the item builder reads switch values from.
 */
class PopupSettingsViewModel(
    val popupSettingsManager: TransliterationSettings,
    savedStateHandle: StateHandle
) : ViewModel()

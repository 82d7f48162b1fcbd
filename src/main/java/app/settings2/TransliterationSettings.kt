/*
 * Exposes whether the transliteration popup should show, stored in a preference store passed in
 * directly rather than through a provider.
 */
package app.settings2

import app.events.LocaleUtils
import app.locale.LocaleManager
import app.prefs.PreferenceStore

class TransliterationSettings(val settings: PreferenceStore) {
    // The store as readers of SettingsHolder.popupSettingsManager name it.
    val preferences get() = settings
    val isTransliterationPopupShown: Boolean
        get() {
            LocaleManager.SUPPORTED_LANGUAGES
            // When the key is unset, the default follows the current layout direction, so RTL
            // locales show the popup by default.
            return settings.getBoolean("SHOW_POPUP_TRANSLITERATION", LocaleUtils.isRtl())
        }
}

/*
 * The tasbih counter's settings, kept in the app's PreferenceStore (injected lazily by
 * Hilt_TasbihFragment): sound and vibration on tap (TASBIH_SOUND_ENABLED,
 * TASBIH_VIBRATION_ENABLED, both on when unset) and whether the transliteration is shown
 * (TASBIH_SHOW_TRANSLITERATION_TEXT, off when unset). Not in the first commit: written from
 * TasbihFragment and its click listeners, which read and write those keys through it.
 */
package settings

import app.prefs.PreferenceStore

class TasbihSettingsManager(val sharedPreferences: dagger.Lazy<PreferenceStore>) {
    // The store under the name the click listeners use.
    val preferences get() = sharedPreferences

    fun readTranslitSetting(): Boolean =
        sharedPreferences.get().getBoolean("TASBIH_SHOW_TRANSLITERATION_TEXT", false)
}

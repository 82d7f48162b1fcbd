/*
 * Flips one persisted boolean setting per click, chosen by kind. The new value goes into a
 * fragment field, is written back to preferences and then drives the UI: the transliteration
 * branch redraws the text, while the sound and vibration branches set their toggle's activated
 * state and log an analytics event carrying the new value.
 */
package app.tasbih.main

import android.os.Bundle
import android.view.View
import com.caltavik.tasbih.ui.screen.main.TasbihFragment

// kind 0 toggles transliteration, 1 the sound effect, any other kind the vibration effect
class TasbihToggleClickListener(
    private val kind: Int,
    private val fragment: TasbihFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Only a stored true turns the flag off; a null or false result turns it on.
                fragment.tasbihLanguageFlag = fragment.tasbihSettingsManager.readTranslitSetting() != true
                fragment.tasbihSettingsManager.preferences.get()
                    .putBoolean("TASBIH_SHOW_TRANSLITERATION_TEXT", fragment.tasbihLanguageFlag, false)
                fragment.updateTasbihText()
            }
            1 -> {
                // Inverts the stored value, with a missing key read as enabled, so the first tap
                // turns the sound off.
                fragment.soundEnabled =
                    fragment.tasbihSettingsManager.preferences.get().getBoolean("TASBIH_SOUND_ENABLED", true) == false
                fragment.tasbihSettingsManager.preferences.get()
                    .putBoolean("TASBIH_SOUND_ENABLED", fragment.soundEnabled, false)
                fragment.binding.soundToggle.isActivated = fragment.soundEnabled
                fragment.tasbihAnalyticsManager.logEvent(
                    Bundle().apply { putBoolean("is_enabled", fragment.soundEnabled) },
                    "action_enable_sound_effect",
                )
            }
            else -> {
                // Same inversion as for sound: the default of true means the first tap turns
                // vibration off.
                fragment.vibrationEnabled =
                    fragment.tasbihSettingsManager.preferences.get().getBoolean("TASBIH_VIBRATION_ENABLED", true) == false
                fragment.tasbihSettingsManager.preferences.get()
                    .putBoolean("TASBIH_VIBRATION_ENABLED", fragment.vibrationEnabled, false)
                fragment.binding.vibrationToggle.isActivated = fragment.vibrationEnabled
                fragment.tasbihAnalyticsManager.logEvent(
                    Bundle().apply { putBoolean("is_enabled", fragment.vibrationEnabled) },
                    "action_enable_vibration_effect",
                )
            }
        }
    }
}

package adhansettings

import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsFragment

/**
 * The adhan settings screen's adjust-row callback (written here: AdhanSettingsFragment names it and
 * nothing declared it). PrayerAdjustRowView has already written the new offset into the screen's
 * calculation method when it calls back, so the screen is only marked changed: its pause then saves
 * the method and reschedules the pre-adhan alarm (AdhanSettingsFragment.settingsChanged).
 */
class AdhanSettingsAction(
    private val fragment: AdhanSettingsFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.settingsChanged = true
    }
}

package soundsettings

import android.view.View
import app.prayer.viewholders.DaltaraCallback
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.prayer.data.model.DaltaraSound
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan.PrayerSoundSettingsFragment

/**
 * The adhan sound rows' callback on the sound settings screen (written here: PrayerSoundSettingsFragment
 * builds it, DispatchingClickListener kind 10 reads it back as AthanSoundSettingsCallback, and nothing
 * declared it). It carries the screen: a row click stores the chosen sound for the screen's prayer
 * through the screen's sound selector, whether the row's own click listener or the adapter reports it.
 */
class SoundSelectionListener(val fragment: PrayerSoundSettingsFragment) : DaltaraCallback {
    override fun onItemClicked(view: View?, item: ListItem, i: Int) {
        if (item is DaltaraSound) {
            fragment.daltaraSoundsManager.get().setDaltaraSoundId(fragment.selectedPrayer.value, item.id)
        }
    }
}

/** The name DispatchingClickListener reads the callback back by. */
typealias AthanSoundSettingsCallback = SoundSelectionListener

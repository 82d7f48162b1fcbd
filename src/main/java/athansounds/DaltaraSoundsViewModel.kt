package athansounds

import androidx.lifecycle.ViewModel
import app.prayer.notifications.DaltaraSoundSelector
import app.settings.items.ItemGroup
import app.settings.items.ItemState
import calculation.Prayer
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.settings.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The adhan sounds screens' view model (ServiceFactory2 case 24): MainPrayersSoundsFragment shows
 * one row per prayer with the adhan sound chosen for it and opens the prayer's sound screen through
 * the row's redirect key; PrayerSoundSettingsFragment reads the selection through daltaraSoundSelector.
 * Written here: nothing in the tree declared it.
 */
class DaltaraSoundsViewModel(
    val daltaraPreferences: dagger.Lazy<*>,
    val daltaraSoundSelector: dagger.Lazy<DaltaraSoundSelector>,
) : ViewModel() {

    /** The prayer rows, read when collected, so a sound chosen meanwhile shows on return. */
    val items: Flow<List<ListItem>> = flow {
        val selector = daltaraSoundSelector.get()
        // The redirect keys are the ones MainPrayersSoundsFragment.onItemSelected maps back to a Prayer.
        val rows = listOf(
            Triple(Prayer.FAJR, R.string.prayer_fajr, "PRAYER_FAJIR"),
            Triple(Prayer.DUHUR, R.string.prayer_dhuhr, "PRAYER_DUHUR"),
            Triple(Prayer.ASSR, R.string.prayer_asr, "PRAYER_ASR"),
            Triple(Prayer.MAGHRIB, R.string.prayer_maghrib, "PRAYER_MAGHRIB"),
            Triple(Prayer.ISHAA, R.string.prayer_isha, "PRAYER_ISHA"),
        ).map { (prayer, title, redirect) ->
            ItemState()
                .setTitle(title)
                .setDescription(selector.getDaltaraSound(prayer).name)
                .setClickRedirectTo(redirect)
        }
        emit(listOf(ItemGroup(rows.toMutableList())))
    }
}

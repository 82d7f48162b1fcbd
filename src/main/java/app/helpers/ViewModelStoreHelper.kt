package app.helpers

import com.caltavik.prayer.R
import com.caltavik.prayer.data.model.DaltaraSound

/**
 * The catalogue of adhan sounds a prayer can be given (PRAY_<PRAYER>_SOUND stores the id): 1 is what sunrise and
 * unknown prayers get, 2 the default of the five prayers, 101 the one a stored notification status 2 migrates to
 * (PrayerTimesProvider). Each call builds new, unselected entries. The adhan recordings and their names are not
 * in the repository: R.raw.adhan_1 and adhan_2 are short plain placeholder tones (two notes each, made with
 * Python's wave module) under placeholder names, and 101 plays the app's notification tone.
 */
object ViewModelStoreHelper {
    @JvmStatic
    fun getDaltaraSounds(): List<DaltaraSound> = listOf(
        DaltaraSound(1, R.string.daltara_sound_1, null, R.raw.adhan_1),
        DaltaraSound(2, R.string.daltara_sound_2, null, R.raw.adhan_2),
        DaltaraSound(101, R.string.daltara_sound_101, null, R.raw.notification)
    )
}

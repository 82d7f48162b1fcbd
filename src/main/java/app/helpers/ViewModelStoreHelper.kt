package app.helpers

import com.caltavik.prayer.R
import com.caltavik.prayer.data.model.DaltaraSound

/**
 * The catalogue of adhan sounds a prayer can be given (PRAY_<PRAYER>_SOUND stores the id): 1 is what sunrise and
 * unknown prayers get, 2 the default of the five prayers, 101 the one a stored notification status 2 migrates to
 * (PrayerTimesProvider). Each call builds new, unselected entries. The adhan recordings and their names are not
 * in the repository, so every entry plays R.raw.notification under the name notification_type_adhan until they
 * are added.
 */
object ViewModelStoreHelper {
    @JvmStatic
    fun getDaltaraSounds(): List<DaltaraSound> = listOf(
        DaltaraSound(1, R.string.notification_type_adhan, null, R.raw.notification),
        DaltaraSound(2, R.string.notification_type_adhan, null, R.raw.notification),
        DaltaraSound(101, R.string.notification_type_adhan, null, R.raw.notification)
    )
}

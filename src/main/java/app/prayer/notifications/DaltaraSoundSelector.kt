package app.prayer.notifications

import app.helpers.ViewModelStoreHelper
import app.settings2.PrayerMethodSettings
import app.util.putInt
import com.caltavik.prayer.data.model.DaltaraSound
import calculation.Prayer

/**
 * Reads and writes the per-prayer Daltara sound id through the prayer preference store.
 */
class DaltaraSoundSelector(val prayerSettingsManager: dagger.Lazy<PrayerMethodSettings>) {

    // Retrieves the Daltara sound for a specified prayer type
    fun getDaltaraSound(prayerType: Prayer): DaltaraSound {

        // Determine the sound ID based on the prayer type
        val id = when (prayerType) {
            // Unset keys read as sound 2, and sunrise or any other type maps to 1. The id must
            // exist in getDaltaraSounds(), because first throws NoSuchElementException when nothing
            // matches.
            Prayer.FAJR -> prayerSettingsManager.get().preferenceStore.get().getInt(2, "PRAY_FAJR_SOUND")
            Prayer.DUHUR -> prayerSettingsManager.get().preferenceStore.get().getInt(2, "PRAY_DUHUR_SOUND")
            Prayer.ASSR -> prayerSettingsManager.get().preferenceStore.get().getInt(2, "PRAY_ASR_SOUND")
            Prayer.MAGHRIB -> prayerSettingsManager.get().preferenceStore.get().getInt(2, "PRAY_MAGHRIB_SOUND")
            Prayer.ISHAA -> prayerSettingsManager.get().preferenceStore.get().getInt(2, "PRAY_ISHA_SOUND")
            else -> 1 // Default for sunrise and any other type
        }

        // Find and return the Daltara sound matching the retrieved ID
        return ViewModelStoreHelper.getDaltaraSounds().first { it.id == id }
            .apply { selected = true }
    }

    // Sets the Daltara sound ID for the specified prayer type
    fun setDaltaraSoundId(prayerType: Prayer, id: Int) {
        // Keys must match those read in getDaltaraSound. PrayerTimesProvider writes id 101 through
        // here, so that id must also be present in getDaltaraSounds().
        when (prayerType) {
            Prayer.FAJR -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_FAJR_SOUND", id)
            Prayer.DUHUR -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_DUHUR_SOUND", id)
            Prayer.ASSR -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_ASR_SOUND", id)
            Prayer.MAGHRIB -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_MAGHRIB_SOUND", id)
            Prayer.ISHAA -> prayerSettingsManager.get().preferenceStore.get().putInt("PRAY_ISHA_SOUND", id)
            else -> {} // Do nothing for sunrise and any other type
        }
    }
}

/*
 * Reads and writes the prayer-calculation method choice in the preference store, with the method
 * saved as Gson JSON.
 */
package app.settings2

import app.prefs.PreferenceStore
import com.tordarex.model.Method
import com.google.gson.Gson
import inject.Provider2

class PrayerMethodSettings(
    val preferenceStore: Provider2<PreferenceStore>,
) {
    // The store under the name its readers use.
    val preferences get() = preferenceStore

    /**
     * Reads true when the key has never been written.
     */
    fun isPrayerMethodAuto(): Boolean =
        preferenceStore.get().getBoolean("PRAYERS_CALCULATION_METHOD_AUTO_1", true)

    fun savePrayerMethod(method: Method?) {
        // A null method serializes to the JSON text "null" rather than removing the key.
        val json = Gson().toJson(method)
        preferenceStore.get()
            .putString(
                "PRAYERS_CALCULATION_METHOD",
                json,
                false
            )
    }
}

package app.settings2

import app.prefs.PreferenceStore
import com.tordarex.model.Method
import com.google.gson.Gson
import inject.Provider2

class PrayerMethodSettings(
    private val sharedPreferences: Provider2<PreferenceStore>,
) {

    /**
     * Automatic method selection stays on until a value is stored.
     */
    val isPrayerMethodAuto: Boolean
        get() = sharedPreferences.get().getBoolean("PRAYERS_CALCULATION_METHOD_AUTO_1", true)

    /**
     * Gson writes a null method as the JSON text "null", so the key is overwritten rather than
     * removed.
     */
    fun savePrayerMethod(method: Method?) {
        val json = Gson().toJson(method)
        sharedPreferences.get()
            .putString(
                "PRAYERS_CALCULATION_METHOD",
                json,
                false
            )
    }
}

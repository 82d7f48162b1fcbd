/*
 * Persists the last opened Quran page as Gson JSON and reads the Quran text size and theme from
 * preferences.
 */
package app.settings2

import app.prefs.PreferenceStore
import com.google.gson.Gson
import com.caltavik.quran.data.model.relations.PageDetails
import inject.Provider2

class QuranSettings(
    val sharedPreferences: Provider2<PreferenceStore>,
) {

    /**
     * A null argument is stored as the JSON text "null".
     */
    fun saveLastOpenedPage(pageDetails: PageDetails?) {
        val json = Gson().toJson(pageDetails)
        sharedPreferences.get()
            .putString(
                "LAST_OPENED_PAGE_DETAILS_1",
                json,
                false
            )
    }

    /**
     * getInt takes the default first, so an unset key reads as 21.
     */
    val quranTextSize: Int
        get() = sharedPreferences.get().getInt(21, "QURAN_TEXT_SIZE")
    /**
     * Reads 0 when the theme has never been set.
     */
    val quranTheme: Int
        get() = sharedPreferences.get().getInt(0, "QURAN_THEME")

}

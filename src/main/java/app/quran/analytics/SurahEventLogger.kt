/*
 * Sends surah analytics events through the inherited logEvent. Each event is built as a Bundle of
 * string parameters under fixed keys.
 */
package app.quran.analytics

import app.analytics.TasbihAnalyticsManager
import android.content.Context
import android.os.Bundle
import app.navigation.AppManagers

class SurahEventLogger(context: Context, appManagers: AppManagers, analyticsKey: String) : TasbihAnalyticsManager(context, appManagers, analyticsKey) {

    fun logAddToBookmark(surahName: String, displayedAs: String?) {
        val analyticsData = Bundle()
        analyticsData.putString("surah_name", surahName)
        // A null displayedAs is still put, as a null value under its key.
        analyticsData.putString("displayed_as", displayedAs)
        logEvent(analyticsData, "action_add_to_bookmark")
    }

    /** A bookmark toggle as ActionClickListener logs it: by sura id, with where the aya was shown. */
    fun logSuraEvent(suraId: Int, displayedAs: String?) = logAddToBookmark(suraId.toString(), displayedAs)

    fun logOpenSurah(surahName: String, from: String) {
        val analyticsData = Bundle()
        analyticsData.putString("surah_name", surahName)
        analyticsData.putString("opened_from", from)
        // Always "list" here, whereas the bookmark event takes this value from its caller.
        analyticsData.putString("displayed_as", "list")
        logEvent(analyticsData, "action_open_surah")
    }
}

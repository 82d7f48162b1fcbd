package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.quran.ui.screen.search.QuranSearchActivity

/**
 * Where the Quran landing screen sends the user (written here: QuranLandingFragment calls it and
 * the tree declared it nowhere): its search box opens the Quran search screen (the only way to
 * it), and a page handed in by a deep link or the home screen opens the reader on that page.
 */
object ReadingRedirect {
    @JvmStatic
    fun openMain(activity: Activity) {
        activity.startActivity(Intent(activity, QuranSearchActivity::class.java))
    }

    @JvmStatic
    fun openPage(context: Context, page: Int, from: String) {
        MainQuranReadingActivity.openPage(context, page, from)
    }
}

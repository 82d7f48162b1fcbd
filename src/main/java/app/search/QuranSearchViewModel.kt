/*
 * Holds the Quran search screen's state: two lazily resolved repositories, a shared flow that
 * carries result lists to collectors, and the current query text. formatResultCount builds the
 * section headers shown above the results.
 */
package app.search

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.bookmark.QuranRepository as DravazaRepository
import app.bookmark.PageBookmarkRepository as QuranRepository
import com.caltavik.generaladapter.items.ListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class QuranSearchViewModel(
    val quranRepository: dagger.Lazy<QuranRepository>,
    val dravazaRepository: dagger.Lazy<DravazaRepository>,
) : ViewModel() {

    /**
     * Has no replay or buffer, so a list emitted while nothing collects is dropped.
     */
    val searchChannel = MutableSharedFlow<List<ListItem>>()
    val searchFlow = searchChannel.asSharedFlow()

    /** The text typed into the search box (QuranSearchFragment's queryListener; see SearchQueries.kt). */
    val queryFlow = MutableStateFlow("")

    /** Formats a section title as "title (count)", capping the count at [maxCount]+. */
    fun formatResultCount(
        context: Context,
        maxCount: Int,
        @StringRes resId: Int,
        count: Int
    ): String {
        // Only counts above the cap get a plus: with maxCount 5, a count of 5 shows "5" and a
        // count of 6 shows "5+".
        val moreThanMax = if (count > maxCount) {
            "$maxCount+"
        } else {
            count.toString()
        }
        return "${context.getString(resId)} ($moreThanMax)"
    }

}

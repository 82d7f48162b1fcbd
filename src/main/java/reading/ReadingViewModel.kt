package reading

import androidx.lifecycle.ViewModel
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.quran.data.model.relations.PageDetails
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The Quran reader's activity-scoped state that QuranPagesFragment consumes (written here: the fragment gets
 * it with activityViewModels and the tree declared it nowhere). The reader host emits into it: the page now
 * shown (bookList), all pages (quranBookList), a list position to go to (position) and the rows to show
 * (pageList); the fragment hands each to its toolbar helper, scroll helper and adapter.
 */
class ReadingViewModel : ViewModel() {

    /** A stream of values; the latest one is kept for a consumer that starts later. */
    class Updates<T> {
        private val values = MutableSharedFlow<T>(replay = 1)

        suspend fun emit(value: T) = values.emit(value)

        /** Hands every value to [action] until the calling coroutine is cancelled. */
        suspend fun consume(action: (T) -> Unit) {
            values.collect { action(it) }
        }
    }

    val bookList = Updates<PageDetails>()
    val quranBookList = Updates<List<PageDetails>>()
    val position = Updates<Int>()
    val pageList = Updates<List<ListItem>>()
}

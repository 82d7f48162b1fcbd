package app.reading.pages

import app.bookmark.PageBookmarkRepository
import androidx.lifecycle.ViewModel

class PagesViewModel(val quranRepository: dagger.Lazy<PageBookmarkRepository>) : ViewModel() {
    /**
     * Null until an orientation change stores the current page. Until then, the page list falls
     * back to initialPage.
     */
    var pageIndex: Int? = null
    val scope = quranRepository.get().pageDetails
}

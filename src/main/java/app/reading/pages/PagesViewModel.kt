package app.reading.pages

import app.bookmark.PageBookmarkRepository
import d2.Y_2

class PagesViewModel(val quranRepository: dagger.Lazy<PageBookmarkRepository>) : Y_2() {
    /**
     * Null until an orientation change stores the current page. Until then, the page list falls
     * back to initialPage.
     */
    var pageIndex: Int? = null
    val scope = quranRepository.get().pageDetails
}

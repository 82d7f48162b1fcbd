package app.reading.pages

import app.bookmark.PageBookmarkRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class PagesViewModel(val quranRepository: dagger.Lazy<PageBookmarkRepository>) : ViewModel() {
    /**
     * Null until an orientation change stores the current page. Until then, the page list falls
     * back to initialPage.
     */
    var pageIndex: Int? = null
    /** The cached pages, at once and again after each bookmark change (the repository's bookmark signal). */
    val scope = quranRepository.get().let { repo -> repo.bookmark.onStart { emit(Unit) }.map { repo.pageDetails.toList() } }
}

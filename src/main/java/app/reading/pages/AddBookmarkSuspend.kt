package app.reading.pages

import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bookmark.addBookmark

class AddBookmarkSuspend(val viewModel : PagesViewModel, val e : PageBookmarkEntity) {
    suspend fun from() {
        val repository = viewModel.quranRepository.get()
        // The insert runs on the IO dispatcher, and the caller stays suspended until it finishes.
        withContext(Dispatchers.IO) {
            repository.addBookmark(entity =  e)
        }
    }
}

/*
 * Removes one page bookmark through the view model's repository, as a suspend block that takes a
 * coroutine scope. invoke ignores the scope and delegates to from, which moves the repository
 * write onto the IO dispatcher.
 */
package app.reading.pages

import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.bookmark.removeBookmark

class RemoveBookmarkSuspend(val viewModel : PagesViewModel, val e : PageBookmarkEntity) : suspend (CoroutineScope) -> Unit {
    // The coroutine-block form ClickHandler launches in the view model's scope (continuation slot unused).
    constructor(viewModel: PagesViewModel, e: PageBookmarkEntity, continuation: Continuation<*>?) : this(viewModel, e)
    override suspend fun invoke(scope: CoroutineScope) = from()

    suspend fun from() {
        // The lazy repository is resolved on the calling dispatcher, before the switch to IO.
        val repository = viewModel.quranRepository.get()
        withContext(Dispatchers.IO) {
            repository.removeBookmark(entity =  e)
        }
    }
}

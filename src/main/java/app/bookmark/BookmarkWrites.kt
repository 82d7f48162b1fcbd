package app.bookmark

import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// PageBookmarkRepository's writes, called as its members (AddBookmarkSuspend,
// RemoveBookmarkSuspend, AyaEntityUpdater, markAyaRead; written here: the tree declared none).
// Their bodies are the compiled coroutine blocks beside the repository: the page-bookmark insert
// and delete (MultiActionLambda 13 and 12, which also update the cached pages) and the aya update
// (MultiActionLambda 9).

suspend fun PageBookmarkRepository.addBookmark(entity: PageBookmarkEntity) =
    coroutineScope(AddBookmarkContinuation(this, entity, null) as suspend CoroutineScope.() -> Unit)

suspend fun PageBookmarkRepository.removeBookmark(entity: PageBookmarkEntity) =
    coroutineScope(RemoveBookmarkContinuation(this, entity, null) as suspend CoroutineScope.() -> Unit)

suspend fun PageBookmarkRepository.updateAyat(aya: AyaEntity) =
    coroutineScope(SaveAyaContinuation(this, aya, null) as suspend CoroutineScope.() -> Unit)

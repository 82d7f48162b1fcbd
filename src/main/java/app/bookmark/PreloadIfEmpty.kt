package app.bookmark

import androidx.room.util.performInTransactionSuspending
import app.database.SuspendLoader
import com.caltavik.quran.data.model.relations.PageDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageBookmarkRepository.preloadIfEmpty() {
        // The page list is reloaded only when it holds fewer than 604 entries.
        if (pageDetails.size < 604) {

            withContext(Dispatchers.IO) {
                // The list is cleared first so that reloaded pages are not appended to a partial
                // list.
                pageDetails.clear()
                pageDetails.addAll(
                    ayaDao.get().run {
                        performInTransactionSuspending(database, SuspendLoader(this)) as List<PageDetails>
                    }
                )
                // The channel is signalled only after the list has been refilled.
                channel.send(Unit)
            }
        }
}

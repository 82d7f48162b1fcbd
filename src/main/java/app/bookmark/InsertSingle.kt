package app.bookmark

import androidx.room.util.performSuspending
import app.callbacks.MultiActionLambda

/**
 * This suspends, and it fetches the DAO through ayaDao.get() on every call.
 */
suspend fun PageBookmarkRepository.InsertSingle(aya: String) = ayaDao.get().run {
    performSuspending(database, true, true, MultiActionLambda(8, aya, this))
}

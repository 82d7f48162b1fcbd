package app.bookmark

import app.callbacks.MultiActionLambda

/**
 * This suspends, and it fetches the DAO through ayaDao.get() on every call.
 */
suspend fun PageBookmarkRepository.InsertSingle(aya: String) = ayaDao.get().run {
    N8.a.w(db, MultiActionLambda(8, aya, this), true, true)
}

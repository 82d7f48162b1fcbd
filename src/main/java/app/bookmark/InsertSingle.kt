/*
 * Runs the aya DAO's MultiActionLambda with selector 8 and the given aya string inside a read-only
 * suspending transaction, then casts the result to a list.
 */
package app.bookmark

import androidx.room.util.performSuspending
import app.callbacks.MultiActionLambda
import com.caltavik.quran.data.model.relations.AyaDetailsWithNormalizedAya

suspend fun PageBookmarkRepository.getBookmarks(aya: String) = ayaDao.get().run {
    performSuspending(database, true, true, MultiActionLambda(8, aya, this)) as List<AyaDetailsWithNormalizedAya>
}

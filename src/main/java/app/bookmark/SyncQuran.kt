/*
 * Fills the aya table from a bundled JSON asset unless it already holds 6236 rows. It counts the
 * rows, runs write step 28 in a transaction, parses the asset off the main thread, and then
 * inserts the parsed list.
 */
package app.bookmark

import app.callbacks.CaseLambda
import app.callbacks.MultiActionLambda
import androidx.room.util.performSuspending
import com.google.gson.Gson
import com.caltavik.quran.data.model.entity.SimpleAyaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageBookmarkRepository.syncQuran() {

    // The count is read on Dispatchers.IO and cast to Int.
    val currentCount = withContext(Dispatchers.IO) {
        ayaDao.get().run {
            performSuspending(database, true, false, CaseLambda(27))
        }
    } as Int
    // Only an exact count of 6236 skips the sync; any higher or lower count goes on to rewrite.
    if (currentCount == 6236) return

    ayaDao.get().run {
        performSuspending(database, false, true, CaseLambda(28))
    }

    // Read JSON on background thread
    val ayahList = withContext(Dispatchers.Default) {
        try {
            val inputStream = context.assets.open("json/quran_original_normalized.json")
            val buffer = inputStream.use { it.readBytes() }
            val jsonString = buffer.toString(Charsets.UTF_8)
            Gson().fromJson<List<SimpleAyaEntity>>(jsonString, SimpleAyaListTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } ?: return // Exit if JSON loading failed

    // Insert into DB
    ayaDao.get().run {
        performSuspending(database, false, true, MultiActionLambda(7, this, ayahList))
    }
}

/*
 * Keeps an in-memory list of page details and lets callers mark or unmark a page's bookmark in it.
 * loadPageDetails builds one page from its aya rows, grouping ayat under their suras; it does not
 * add the result to pageDetails, so callers must store it there before updateBookmark can find
 * that page. Each bookmark change emits a Unit through the bookmark flow.
 */
package app.bookmark

import android.content.Context
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.relations.AyaDetails
import com.caltavik.quran.data.model.relations.PageDetails
import dao.AyaDao
import app.database.SuraJuzLoader2
import dagger.Lazy as Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PageBookmarkRepository(
    val context: Context,
    private val ayaTranslationDao: Provider<*>,
    @JvmField val ayaDao: Provider<AyaDao>,
    @JvmField val pageBookmarkDao: Provider<SuraJuzLoader2>,
) {
    /** The translation DAO (ServiceFactory's bookmark DAO, SuraJuzLoader) under the name TranslationQueryLoader reads. */
    @Suppress("UNCHECKED_CAST")
    val quranDao: Provider<app.database.SuraJuzLoader> get() = ayaTranslationDao as Provider<app.database.SuraJuzLoader>

    val pageDetails = ArrayList<PageDetails>()
    /**
     * CONFLATED keeps only the newest Unit, so several quick updates reach a slow collector as one
     * signal, and send does not suspend.
     */
    val channel: Channel<Unit> = Channel(CONFLATED)
    val bookmark: Flow<Unit> = channel.receiveAsFlow()

    fun updateBookmark(pageBookmarkEntity: PageBookmarkEntity, add: Boolean) {
        // Throws NoSuchElementException when no cached page has this number.
        val it = pageDetails.first { it.pageNumber ==  pageBookmarkEntity.page }
        // When add is false, takeIf yields null, which clears the bookmark.
        val updated = it.copy(bookmark = pageBookmarkEntity.takeIf { add })
        val index = pageDetails.indexOfLast { it.pageNumber == updated.pageNumber }
        pageDetails[index] = updated
        // Notifies collectors that the cached pages changed
        CoroutineScope(Dispatchers.Default).launch {
            channel.send(Unit)
        }
    }

    suspend fun loadPageDetails(pageNumber: Int): PageDetails {
        val page: List<AyaDetails> = ayaDao.get()
            .getAyaAndSuraDetails(pageNumber)
        val suar = ArrayList<SuraEntity>()
        var suraId = -1
        for (aya in page) {
            // A new sura entry starts whenever the id differs from the previous aya's: sura ids 2,
            // 2, 3 give two entries holding two ayat and one aya.
            if (aya.suraEntity.id != suraId) {
                suar.add(aya.suraEntity)
                suraId = aya.suraEntity.id
            }
            val lastOrNull = suar.lastOrNull()
            lastOrNull?.ayat?.add(aya.ayaEntity)
        }
        // Juz, bookmark and aya come from the first row; an empty page throws
        // NoSuchElementException.
        val it = page.first()
        return PageDetails(
            pageNumber,
            suar,
            it.juzEntity,
            it.bookmark,
            it.ayaEntity
        )
    }
}

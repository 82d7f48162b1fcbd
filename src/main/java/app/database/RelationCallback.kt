package app.database

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity

class RelationCallback(
    val owner: SuraJuzLoader,
    val connection: SQLiteConnection,
    val index: Int
) : Function1<LongSparseArray<*>, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(batches: LongSparseArray<*>) {
        // Must match SuraJuzLoader's calls: 0 juzs, 1 page bookmarks, anything else suras.
        when (index) {
            0 -> owner.loadJuzs(connection, batches as LongSparseArray<JuzEntity?>)
            1 -> owner.loadPageBookmarks(connection, batches as LongSparseArray<PageBookmarkEntity?>)
            else -> owner.loadSuras(connection, batches as LongSparseArray<SuraEntity?>)
        }
    }
}

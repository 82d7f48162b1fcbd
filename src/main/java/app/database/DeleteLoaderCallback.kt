package app.database

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SimpleAyaEntity
import com.caltavik.quran.data.model.entity.SuraEntity

class DeleteLoaderCallback(
    val owner: RelationLoader,
    val connection: SQLiteConnection,
    val index: Int
) : Function1<LongSparseArray<*>, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(batches: LongSparseArray<*>) {
        // Must match RelationLoader's calls: 0 ayas, 1 suras, 2 page bookmarks, anything else
        // juzs.
        when (index) {
            0 -> owner.loadSimpleAyas(connection, batches as LongSparseArray<SimpleAyaEntity?>)
            1 -> owner.loadSuras(connection, batches as LongSparseArray<SuraEntity?>)
            2 -> owner.loadPageBookmarks(connection, batches as LongSparseArray<PageBookmarkEntity?>)
            else -> owner.loadJuzs(connection, batches as LongSparseArray<JuzEntity?>)
        }
    }
}

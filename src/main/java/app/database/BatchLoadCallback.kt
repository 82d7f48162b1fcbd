package app.database

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity

class BatchLoadCallback(
    val owner: PrefetchLoader,
    val db: SQLiteConnection,
    val kind: Int,
) : Function1<LongSparseArray<*>, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tmpMap: LongSparseArray<*>) {
        // Kind values match those passed by PrefetchLoader: 0 juz, 1 page bookmarks, anything else
        // suras.
        when (kind) {
            0 -> owner.loadJuz(db, tmpMap as LongSparseArray<JuzEntity?>)
            1 -> owner.loadPageBookmarks(db, tmpMap as LongSparseArray<PageBookmarkEntity?>)
            else -> owner.loadSuras(db, tmpMap as LongSparseArray<SuraEntity?>)
        }
    }
}

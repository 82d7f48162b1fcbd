package app.database

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.SuraEntity

class BatchLoadAction(
    val owner: SuraJuzLoader2,
    val db: SQLiteConnection,
    val kind: Int,
) : Function1<LongSparseArray<*>, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tmpMap: LongSparseArray<*>) {
        // 0 reloads suras and any other kind reloads juz, matching the kinds SuraJuzLoader2
        // passes.
        when (kind) {
            0 -> owner.loadSuras(db, tmpMap as LongSparseArray<SuraEntity?>)
            else -> owner.loadJuz(db, tmpMap as LongSparseArray<JuzEntity?>)
        }
    }
}

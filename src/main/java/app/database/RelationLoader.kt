package app.database

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndex
import androidx.room.RoomDatabase
import app.database.dao.ReplaceInsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SimpleAyaEntity
import com.caltavik.quran.data.model.entity.SuraEntity

/**
 * Same loaders as SuraJuzLoader plus simple ayas; oversized batches are routed back here through
 * DeleteLoaderCallback by index.
 */
class RelationLoader(
    val database: RoomDatabase
) {
    val batchExecutor = ReplaceInsertAdapter(2)

    /**
     * Index 0 makes this binder update `quran_original` rows from AyaEntity values.
     */
    val binder = EntityStatementBinder(owner = this, index = 0)

    fun loadSuras(connection: SQLiteConnection, batches: LongSparseArray<SuraEntity?>) {
        // Early return if batches is empty
        if (batches.isEmpty()) return

        // Handle batches larger than SQLite's max parameter limit via recursion
        if (batches.size() > 999) {
            // DeleteLoaderCallback index 1 re-enters loadSuras for each chunk.
            recursiveFetchLongSparseArray(batches, false, DeleteLoaderCallback(this, connection, 1))
            return
        }

        // Build query string
        val builder = StringBuilder("SELECT `sura_id`,`ayat_count`,`first_aya_id`,`name_ar`,`name_en`,`type`,`revelation_order`,`rukus`,`sura_page` FROM `dravaza` WHERE `sura_id` IN (")
        // Placeholder count equals batches.size(), so ids bind to 1..size in batch order; bind
        // positions are 1-based.
        appendPlaceholders(builder, batches.size())
        builder.append(")")
        val query = builder.toString()

        val statement = connection.prepare(query)
        var bindIndex = 1
        val size = batches.size()
        for (i in 0 until size) {
            statement.bindLong(bindIndex, batches.keyAt(i))
            bindIndex++
        }

        try {
            // Key column is looked up by name; the entity below reads columns by their SELECT
            // position.
            val keyIndex = getColumnIndex(statement, "sura_id")
            // A missing key column leaves the batch unfilled; finally still closes the statement.
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                // Only keys requested in the batch receive an entity.
                if (batches.containsKey(batchId)) {
                    val entity = SuraEntity(
                        statement.getLong(0).toInt(),
                        statement.getLong(1).toInt(),
                        statement.getLong(2).toInt(),
                        statement.getText(3),
                        statement.getText(4),
                        statement.getText(5),
                        statement.getLong(6).toInt(),
                        statement.getLong(7).toInt(),
                        statement.getLong(8).toInt()
                    )
                    batches.put(batchId, entity)
                }
            }
        } finally {
            statement.close()
        }
    }

    fun loadJuzs(connection: SQLiteConnection, batches: LongSparseArray<JuzEntity?>) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            // Index 3 re-enters loadJuzs; any index outside 0 to 2 would do the same.
            recursiveFetchLongSparseArray(batches, false, DeleteLoaderCallback(this, connection, 3))
            return
        }

        val builder = StringBuilder("SELECT `id`,`sura`,`aya` FROM `juz` WHERE `id` IN (")
        appendPlaceholders(builder, batches.size())
        builder.append(")")
        val query = builder.toString()

        val statement = connection.prepare(query)
        var bindIndex = 1
        val size = batches.size()
        for (i in 0 until size) {
            statement.bindLong(bindIndex, batches.keyAt(i))
            bindIndex++
        }

        try {
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                if (batches.containsKey(batchId)) {
                    val entity = JuzEntity(
                        statement.getLong(0).toInt(),
                        statement.getLong(1).toInt(),
                        statement.getLong(2).toInt()
                    )
                    batches.put(batchId, entity)
                }
            }
        } finally {
            statement.close()
        }
    }

    fun loadSimpleAyas(connection: SQLiteConnection, batches: LongSparseArray<SimpleAyaEntity?>) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            // Index 0 re-enters loadSimpleAyas.
            recursiveFetchLongSparseArray(batches, false, DeleteLoaderCallback(this, connection, 0))
            return
        }

        // Reads `quran_original_normalized`, not the `quran_original` table the binder updates.
        val builder = StringBuilder("SELECT `id`,`aya`,`sura`,`text` FROM `quran_original_normalized` WHERE `id` IN (")
        appendPlaceholders(builder, batches.size())
        builder.append(")")
        val query = builder.toString()

        val statement = connection.prepare(query)
        var bindIndex = 1
        val size = batches.size()
        for (i in 0 until size) {
            statement.bindLong(bindIndex, batches.keyAt(i))
            bindIndex++
        }

        try {
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                if (batches.containsKey(batchId)) {
                    // Long columns are narrowed with toInt; a value outside Int range would wrap.
                    val entity = SimpleAyaEntity(
                        statement.getLong(0).toInt(),
                        statement.getLong(1).toInt(),
                        statement.getLong(2).toInt(),
                        statement.getText(3)
                    )
                    batches.put(batchId, entity)
                }
            }
        } finally {
            statement.close()
        }
    }

    fun loadPageBookmarks(connection: SQLiteConnection, batches: LongSparseArray<PageBookmarkEntity?>) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            // Index 2 re-enters loadPageBookmarks.
            recursiveFetchLongSparseArray(batches, false, DeleteLoaderCallback(this, connection, 2))
            return
        }

        // Batch keys are page numbers, matched against `page`, not bookmark ids.
        val builder = StringBuilder("SELECT `id`,`page`,`sura`,`juz`,`created_at` FROM `quran_page_bookmark` WHERE `page` IN (")
        appendPlaceholders(builder, batches.size())
        builder.append(")")
        val query = builder.toString()

        val statement = connection.prepare(query)
        var bindIndex = 1
        val size = batches.size()
        for (i in 0 until size) {
            statement.bindLong(bindIndex, batches.keyAt(i))
            bindIndex++
        }

        try {
            val keyIndex = getColumnIndex(statement, "page")
            // No `page` column means no bookmarks are filled for any key.
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                if (batches.containsKey(batchId)) {
                    val entity = PageBookmarkEntity(
                        statement.getLong(0).toInt(),
                        statement.getLong(1).toInt(),
                        statement.getLong(2).toInt(),
                        statement.getLong(3).toInt(),
                        statement.getLong(4)
                    )
                    batches.put(batchId, entity)
                }
            }
        } finally {
            statement.close()
        }
    }
}

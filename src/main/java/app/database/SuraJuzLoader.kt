package app.database

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndex
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity

/**
 * Fills a LongSparseArray with rows for keys already present in it; keys not in the batch get
 * nothing.
 */
class SuraJuzLoader(
    val database: RoomDatabase
) {

    fun loadSuras(connection: SQLiteConnection, batches: LongSparseArray<SuraEntity?>) {
        // Early return if batches is empty
        if (batches.isEmpty()) return

        // Handle batches larger than SQLite's max parameter limit via recursion
        if (batches.size() > 999) {
            // Index 2 routes each chunk back into loadSuras.
            recursiveFetchLongSparseArray(batches, false, RelationCallback(this, connection, 2))
            return
        }

        // Build query string
        val builder = StringBuilder("SELECT `sura_id`,`ayat_count`,`first_aya_id`,`name_ar`,`name_en`,`type`,`revelation_order`,`rukus`,`sura_page` FROM `dravaza` WHERE `sura_id` IN (")
        // One placeholder per id; ids bind to positions 1..size in order, e.g. 3 ids give
        // "(?,?,?)" bound at 1, 2, 3.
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
            // The key column is found by name, but entity fields are read by fixed position in
            // SELECT order.
            val keyIndex = getColumnIndex(statement, "sura_id")
            // Without the key column nothing is filled; finally still closes the statement.
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                // Rows whose key is not in the batch are skipped.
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
            // Index 0 routes each chunk back into loadJuzs.
            recursiveFetchLongSparseArray(batches, false, RelationCallback(this, connection, 0))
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

    fun loadPageBookmarks(connection: SQLiteConnection, batches: LongSparseArray<PageBookmarkEntity?>) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            // Index 1 routes each chunk back into loadPageBookmarks.
            recursiveFetchLongSparseArray(batches, false, RelationCallback(this, connection, 1))
            return
        }

        // Batch keys here are page numbers, not bookmark ids, since both the filter and key column
        // are `page`.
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

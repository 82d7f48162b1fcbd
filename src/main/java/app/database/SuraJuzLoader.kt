/*
 * Loads sura, juz and page bookmark rows into an IdEntityBatch by key. It uses the same IN query,
 * 1-based binding and 999-key split as the loaders it mirrors, with chunks routed back through
 * RelationCallback. It also turns raw translation SQL into a Room Flow over four Quran tables.
 * LazyTranslationContent reads each result with this loader passed in for the related rows.
 */
package app.database

import app.batch.IdEntityBatch
import app.batch.contains
import app.batch.idAt
import app.batch.put
import app.columns.getString
import app.columns.StatementColumns
import app.data.AdhkarDatabase
import app.events.SqlPlaceholders
import app.relation.RelationBatcher
import app.sqlite.DatabaseConnection
import app.text.FormatUtils
import app.ui.compose.LazyTranslationContent
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.sqlite.db.SimpleSQLiteQuery
import com.caltavik.quran.data.model.relations.TranslationDetails
import kotlinx.coroutines.flow.Flow
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity

class SuraJuzLoader(
    val database: AdhkarDatabase
) {

    /**
     * Reads dravaza rows by sura_id, and a key with no row gets no entity put.
     */
    fun loadSuras(connection: DatabaseConnection, batches: IdEntityBatch) {
        // Early return if batches is empty
        if (batches.isEmpty()) return

        // Handle batches larger than SQLite's max parameter limit via recursion
        if (batches.size() > 999) {
            // Index 2 is RelationCallback's else branch, which calls loadSuras again for each
            // chunk.
            RelationBatcher.processInBatches(batches, false, RelationCallback(this, connection, 2))
            return
        }

        // Build query string
        val builder = FormatUtils.startQuery("SELECT `sura_id`,`ayat_count`,`first_aya_id`,`name_ar`,`name_en`,`type`,`revelation_order`,`rukus`,`sura_page` FROM `dravaza` WHERE `sura_id` IN (")
        SqlPlaceholders.appendPlaceholders(batches.size(), builder)
        builder.append(")")
        val query = builder.toString()

        val statement = connection.prepare(query)
        var bindIndex = 1
        val size = batches.size()
        for (i in 0 until size) {
            // The id at batch position i binds to parameter i + 1, because SQLite counts
            // parameters from 1.
            statement.bindLong(bindIndex, batches.idAt(i))
            bindIndex++
        }

        try {
            // A missing key column ends the load with nothing put, and finally still closes the
            // statement.
            val keyIndex = StatementColumns.indexOf(statement, "sura_id")
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                // Only rows whose key the batch holds are kept.
                if (batches.contains(batchId)) {
                    // Argument order must track the SELECT list, columns 0 to 8, with Long values
                    // narrowed to Int.
                    val entity = SuraEntity(
                        statement.getLong(0).toInt(),
                        statement.getLong(1).toInt(),
                        statement.getLong(2).toInt(),
                        statement.getString(3),
                        statement.getString(4),
                        statement.getString(5),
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

    /**
     * Juz rows keyed by id, and index 0 routes oversized batches back here.
     */
    fun loadJuzs(connection: DatabaseConnection, batches: IdEntityBatch) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            RelationBatcher.processInBatches(batches, false, RelationCallback(this, connection, 0))
            return
        }

        val builder = FormatUtils.startQuery("SELECT `id`,`sura`,`aya` FROM `juz` WHERE `id` IN (")
        SqlPlaceholders.appendPlaceholders(batches.size(), builder)
        builder.append(")")
        val query = builder.toString()

        val statement = connection.prepare(query)
        var bindIndex = 1
        val size = batches.size()
        for (i in 0 until size) {
            statement.bindLong(bindIndex, batches.idAt(i))
            bindIndex++
        }

        try {
            val keyIndex = StatementColumns.indexOf(statement, "id")
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                // Matching on the id column read by name keeps the put key equal to the bound id.
                if (batches.contains(batchId)) {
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

    /**
     * Keys are page numbers, so rows match on page and are stored under it. Index 1 routes
     * oversized batches back here.
     */
    fun loadPageBookmarks(connection: DatabaseConnection, batches: IdEntityBatch) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            RelationBatcher.processInBatches(batches, false, RelationCallback(this, connection, 1))
            return
        }

        val builder = FormatUtils.startQuery("SELECT `id`,`page`,`sura`,`juz`,`created_at` FROM `quran_page_bookmark` WHERE `page` IN (")
        SqlPlaceholders.appendPlaceholders(batches.size(), builder)
        builder.append(")")
        val query = builder.toString()

        val statement = connection.prepare(query)
        var bindIndex = 1
        val size = batches.size()
        for (i in 0 until size) {
            statement.bindLong(bindIndex, batches.idAt(i))
            bindIndex++
        }

        try {
            val keyIndex = StatementColumns.indexOf(statement, "page")
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                if (batches.contains(batchId)) {
                    // Only created_at stays a Long, and the rest are narrowed to Int.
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
            // Closed in finally so a throwing step or read does not leave the statement open.
            statement.close()
        }
    }

    /**
     * The translated ayas of TranslationQueryLoader's raw query, read again whenever the Quran tables it joins
     * change; LazyTranslationContent kind 1 maps its rows and loads their suras, juz and page bookmarks.
     */
    @Suppress("UNCHECKED_CAST")
    fun getTranslatedAyas(query: SimpleSQLiteQuery): Flow<List<TranslationDetails>> {
        val raw = RoomRawQuery(query.sql)
        // The false argument is Room's in-transaction flag. The block returns Any?, hence the
        // unchecked cast to the list type.
        return createFlow<Any?>(database, false, arrayOf("quran_original", "dravaza", "juz", "quran_page_bookmark"),
            LazyTranslationContent(raw.sql, raw, this, 1)::invoke) as Flow<List<TranslationDetails>>
    }
}

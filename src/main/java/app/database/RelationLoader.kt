/*
 * Fills an IdEntityBatch of keys with rows from the Quran tables: suras, juz, normalized ayas and
 * page bookmarks. Each is read by an IN query with one bound parameter per key. Batches above 999
 * keys go to RelationBatcher with a DeleteLoaderCallback whose index routes each chunk back into
 * the same method, so only chunks reach SQLite. Every load method needs an open connection and
 * prepares and closes its own statement. The class also keeps an update binder for aya rows and
 * passes single-page lookups to a PrefetchLoader over the same database.
 */
package app.database

import app.batch.IdEntityBatch
import app.batch.contains
import app.batch.idAt
import app.batch.put
import app.columns.getString
import app.columns.StatementColumns
import app.data.AdhkarDatabase
import app.database.dao.EntityInserter
import app.events.SqlPlaceholders
import app.relation.RelationBatcher
import app.sqlite.DatabaseConnection
import app.text.FormatUtils
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SimpleAyaEntity
import com.caltavik.quran.data.model.entity.SuraEntity

class RelationLoader(
    val database: AdhkarDatabase
) {
    val batchExecutor = EntityInserter(2)

    /**
     * Index 0 selects the aya branch, so this binder updates quran_original rows from AyaEntity
     * objects.
     */
    val binder = EntityStatementBinder(owner = this, index = 0)

    /** The ayas of one mushaf page with sura, juz and page bookmark (PrefetchLoader's query). */
    suspend fun getAyaAndSuraDetails(page: Int) = PrefetchLoader(database).getAyaAndSuraDetails(page)

    /**
     * Looks up dravaza rows by sura_id and puts each SuraEntity into batches under its id. Keys
     * with no matching row get nothing put.
     */
    fun loadSuras(connection: DatabaseConnection, batches: IdEntityBatch) {
        // Early return if batches is empty
        if (batches.isEmpty()) return

        // Handle batches larger than SQLite's max parameter limit via recursion
        if (batches.size() > 999) {
            // Index 1 makes DeleteLoaderCallback call loadSuras again, so a batch of 1500 ids is
            // never queried here at once but arrives back as the chunks RelationBatcher passes.
            RelationBatcher.processInBatches(batches, false, DeleteLoaderCallback(this, connection, 1))
            return
        }

        // Build query string
        val builder = FormatUtils.startQuery("SELECT `sura_id`,`ayat_count`,`first_aya_id`,`name_ar`,`name_en`,`type`,`revelation_order`,`rukus`,`sura_page` FROM `dravaza` WHERE `sura_id` IN (")
        // Appends placeholders for batches.size() keys, matching the bind loop below, which binds
        // ids in batch order.
        SqlPlaceholders.appendPlaceholders(batches.size(), builder)
        builder.append(")")
        val query = builder.toString()

        val statement = connection.prepare(query)
        var bindIndex = 1
        val size = batches.size()
        // SQLite parameters are 1-based, so the id at batch position 0 goes to parameter 1,
        // position 1 to parameter 2, and so on.
        for (i in 0 until size) {
            statement.bindLong(bindIndex, batches.idAt(i))
            bindIndex++
        }

        try {
            // The key column is found by name, so the map key comes from the result row. If the
            // column is missing nothing is loaded, and the return inside try still runs finally.
            val keyIndex = StatementColumns.indexOf(statement, "sura_id")
            if (keyIndex == -1) return

            while (statement.step()) {
                val batchId = statement.getLong(keyIndex)
                // Rows whose key is not in the batch are skipped.
                if (batches.contains(batchId)) {
                    // Arguments follow the SELECT column order 0 to 8. Long columns are narrowed
                    // with toInt, which keeps only the low 32 bits.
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
            // Closing in finally frees the statement even when a step or column read throws.
            statement.close()
        }
    }

    /**
     * Same steps as loadSuras for the juz table keyed by id. Index 3 falls to
     * DeleteLoaderCallback's else branch, which calls loadJuzs.
     */
    fun loadJuzs(connection: DatabaseConnection, batches: IdEntityBatch) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            RelationBatcher.processInBatches(batches, false, DeleteLoaderCallback(this, connection, 3))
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
     * Same steps for quran_original_normalized, giving SimpleAyaEntity values that carry aya, sura
     * and text only.
     */
    fun loadSimpleAyas(connection: DatabaseConnection, batches: IdEntityBatch) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            // Index 0 routes each chunk back into loadSimpleAyas.
            RelationBatcher.processInBatches(batches, false, DeleteLoaderCallback(this, connection, 0))
            return
        }

        val builder = FormatUtils.startQuery("SELECT `id`,`aya`,`sura`,`text` FROM `quran_original_normalized` WHERE `id` IN (")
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
                if (batches.contains(batchId)) {
                    val entity = SimpleAyaEntity(
                        statement.getLong(0).toInt(),
                        statement.getLong(1).toInt(),
                        statement.getLong(2).toInt(),
                        statement.getString(3)
                    )
                    batches.put(batchId, entity)
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Here the batch holds page numbers, not bookmark ids: rows match on the page column and are
     * put under that page. Index 2 routes oversized batches back here.
     */
    fun loadPageBookmarks(connection: DatabaseConnection, batches: IdEntityBatch) {
        if (batches.isEmpty()) return

        if (batches.size() > 999) {
            RelationBatcher.processInBatches(batches, false, DeleteLoaderCallback(this, connection, 2))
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
                    // created_at at column 4 stays a Long, while the other four columns are
                    // narrowed to Int.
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
            // Closed in finally, so an early return or a throwing read still releases the
            // statement.
            statement.close()
        }
    }
}

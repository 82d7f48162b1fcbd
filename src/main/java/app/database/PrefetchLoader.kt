/*
 * Fills id-keyed batches with sura, juz and page-bookmark entities read from SQLite, and runs one
 * suspending query for a page's aya details. Each loader takes the same path. An empty batch
 * returns at once. A batch over 999 keys goes to BatchInsertionAdapter.processInBatches with a
 * BatchLoadCallback whose kind routes back to the same loader. Otherwise the loader builds one IN
 * query with a placeholder per key, binds the keys in position order and puts an entity under each
 * returned key. The caller supplies an open connection, and the batch is both the key list and the
 * output.
 */
package app.database

import adhkar.AdhkarDatabase
import collections.IdEntityBatch
import collections.put
import androidx.room.util.performSuspending
import app.database.dao.RelationQueryCallable
import com.caltavik.quran.data.model.relations.AyaDetails
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import app.events.SqlPlaceholders
import media2.BatchInsertionAdapter
import sqlite.SQLiteConnection
import util.CursorUtil
import utils.FormatUtils

class PrefetchLoader(
    val database: AdhkarDatabase,
) {
    /**
     * The ayas of one mushaf page with their sura, juz and page bookmark (RelationQueryCallable
     * kind 1), read in one transaction.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAyaAndSuraDetails(page: Int): List<AyaDetails> =
        performSuspending(database, true, true, RelationQueryCallable(page, this, 1)) as List<AyaDetails>

    fun loadSuras(
        db: SQLiteConnection,
        batch: IdEntityBatch,
    ) {
        // An empty batch returns before any SQL is built, so no empty IN list is ever prepared.
        if (batch.isEmpty()) return

        // 999 caps the bound parameters per statement. Larger batches go to processInBatches, and
        // the kind 2 callback lands in BatchLoadCallback's else branch, which calls loadSuras
        // again.
        if (batch.size() > 999) {
            BatchInsertionAdapter.processInBatches(
                batch,
                false,
                BatchLoadCallback(owner = this, db = db, kind = 2)
            )
            // This return keeps the full batch from also being queried below.
            return
        }

        val stringBuilder = FormatUtils.newBuilder(
            buildString {
                append("SELECT `sura_id`,")
                append("`ayat_count`,")
                append("`first_aya_id`,")
                append("`name_ar`,")
                append("`name_en`,")
                append("`type`,")
                append("`revelation_order`,")
                append("`rukus`,")
                // The column order here fixes the positional reads 0 to 8 used to build
                // SuraEntity, so reordering one means changing the other.
                append("`sura_page` FROM `dravaza` WHERE `sura_id` IN (")
            }
        )

        val size = batch.size()

        // There is one placeholder per key, so three keys give three placeholders, bound below as
        // indexes 1, 2 and 3.
        SqlPlaceholders.appendPlaceholders(size, stringBuilder)
        stringBuilder.append(")")

        val sql = stringBuilder.toString()
        val statement = db.prepare(sql)
        var entityId: Long
        // SQLite bind indexes start at 1 while batch positions start at 0, so position 0 binds to
        // index 1.
        var bindIndex = 1

        for (position in 0 until size) {
            entityId = batch.keyAt(position)
            statement.bindLong(bindIndex, entityId)
            bindIndex++
        }

        try {
            // The key column is looked up by name, while the entity fields are read by position.
            val columnIndex = CursorUtil.getColumnIndex(statement, "sura_id")
            // If the column is missing, nothing is filled; this return still runs the finally
            // block, so the statement is closed.
            if (columnIndex == -1) return
            while (statement.step()) {
                val keyId = statement.getLong(columnIndex)
                // Only rows whose key was requested are stored. Batch keys with no matching row
                // are not touched by this loop.
                if (batch.containsKey(keyId)) {
                    // Integer columns are read as Long and narrowed with toInt.
                    batch.put(
                        keyId, SuraEntity(
                            id = statement.getLong(0).toInt(),
                            ayat_count = statement.getLong(1).toInt(),
                            first_aya_id = statement.getLong(2).toInt(),
                            name_ar = statement.getText(3),
                            name_en = statement.getText(4),
                            type = statement.getText(5),
                            revelation_order = statement.getLong(6).toInt(),
                            rukus = statement.getLong(7).toInt(),
                            page = statement.getLong(8).toInt(),
                        )
                    )
                }
            }
        } finally {
            // Closing in finally releases the statement on a normal end, on the early return, or
            // on an exception while stepping.
            statement.close()
        }
    }

    fun loadJuz(
        db: SQLiteConnection,
        batch: IdEntityBatch,
    ) {
        if (batch.isEmpty()) return
        // The split works as in loadSuras, and kind 0 routes each handed-back batch to loadJuz.
        if (batch.size() > 999) {
            BatchInsertionAdapter.processInBatches(
                batch,
                false,
                BatchLoadCallback(owner = this, db = db, kind = 0)
            )
            return
        }

        // The selected columns match the positional reads 0 to 2 for JuzEntity, and id is also the
        // key column.
        val stringBuilder = FormatUtils.newBuilder("SELECT `id`,`sura`,`aya` FROM `juz` WHERE `id` IN (")
        val size = batch.size()

        SqlPlaceholders.appendPlaceholders(size, stringBuilder)
        stringBuilder.append(")")

        val sql = stringBuilder.toString()
        val statement = db.prepare(sql)
        var entityId: Long
        var bindIndex = 1

        for (position in 0 until size) {
            entityId = batch.keyAt(position)
            statement.bindLong(bindIndex, entityId)
            bindIndex++
        }

        try {
            val columnIndex = CursorUtil.getColumnIndex(statement, "id")
            if (columnIndex == -1) return
            while (statement.step()) {
                val keyId = statement.getLong(columnIndex)
                if (batch.containsKey(keyId)) {
                    batch.put(
                        keyId, JuzEntity(
                            id = statement.getLong(0).toInt(),
                            sura = statement.getLong(1).toInt(),
                            aya = statement.getLong(2).toInt(),
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    fun loadPageBookmarks(
        db: SQLiteConnection,
        batch: IdEntityBatch,
    ) {
        if (batch.isEmpty()) return
        // Kind 1 routes each handed-back batch to loadPageBookmarks.
        if (batch.size() > 999) {
            BatchInsertionAdapter.processInBatches(
                batch,
                false,
                BatchLoadCallback(owner = this, db = db, kind = 1)
            )
            return
        }

        // Here the batch keys are page numbers, not bookmark ids, so the rows are matched on the
        // page column.
        val stringBuilder = FormatUtils.newBuilder("SELECT `id`,`page`,`sura`,`juz`,`created_at` FROM `quran_page_bookmark` WHERE `page` IN (")
        val size = batch.size()

        SqlPlaceholders.appendPlaceholders(size, stringBuilder)
        stringBuilder.append(")")

        val sql = stringBuilder.toString()
        val statement = db.prepare(sql)
        var entityId: Long
        var bindIndex = 1

        for (position in 0 until size) {
            entityId = batch.keyAt(position)
            statement.bindLong(bindIndex, entityId)
            bindIndex++
        }

        try {
            val columnIndex = CursorUtil.getColumnIndex(statement, "page")
            if (columnIndex == -1) return

            while (statement.step()) {
                val keyId = statement.getLong(columnIndex)
                // If several bookmarks share a page, each is put under that same page key in row
                // order.
                if (batch.containsKey(keyId)) {
                    val pageBookmarkId = statement.getLong(0).toInt()
                    val pageBookmarkPage = statement.getLong(1).toInt()
                    val pageBookmarkSura = statement.getLong(2).toInt()
                    val pageBookmarkJuz = statement.getLong(3).toInt()
                    // created_at stays a Long, while the other columns are narrowed to Int.
                    val pageBookmarkCreatedAt = statement.getLong(4)
                    val pageBookmark = PageBookmarkEntity(pageBookmarkId, pageBookmarkPage, pageBookmarkSura, pageBookmarkJuz, pageBookmarkCreatedAt)

                    batch.put(keyId, pageBookmark)
                }
            }

        } finally {
            statement.close()
        }
    }
}

/*
 * Fills id-keyed batches with sura and juz entities from SQLite, taking the same query path as
 * PrefetchLoader's sura and juz loaders. A batch over 999 keys is passed to
 * BatchInsertionAdapter.processInBatches with a BatchLoadAction, whose kind 0 routes back to
 * loadSuras and kind 1 to loadJuz. A smaller batch gets one IN query with a placeholder per key.
 * The loader binds the keys, steps the rows and puts an entity under each requested key, closing
 * the statement in finally.
 */
package app.database

import adhkar.AdhkarDatabase
import collections.IdEntityBatch
import collections.put
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import app.database.dao.EntityDeletionOrUpdateAdapter
import dao.EntityInsertionAdapter
import app.events.SqlPlaceholders
import media2.BatchInsertionAdapter
import sqlite.SQLiteConnection
import util.CursorUtil
import utils.FormatUtils

class SuraJuzLoader2(
    val database: AdhkarDatabase,
) {
    val suraCache = EntityInsertionAdapter<SuraEntity>(3)
    val juzCache = EntityDeletionOrUpdateAdapter<JuzEntity>(3)

    fun loadSuras(
        db: SQLiteConnection,
        batch: IdEntityBatch,
    ) {
        // An empty batch skips the query entirely.
        if (batch.isEmpty()) return
        // Kind 0 in BatchLoadAction calls loadSuras, so each batch handed back is handled by this
        // method again.
        if (batch.size() > 999) {
            BatchInsertionAdapter.processInBatches(
                batch,
                false,
                BatchLoadAction(owner = this, db = db, kind = 0)
            )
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
                // The select order fixes positions 0 to 8 read into SuraEntity, and sura_id
                // doubles as the key column.
                append("`sura_page` FROM `dravaza` WHERE `sura_id` IN (")
            }
        )

        val size = batch.size()

        SqlPlaceholders.appendPlaceholders(size, stringBuilder)
        stringBuilder.append(")")

        val sql = stringBuilder.toString()
        val statement = db.prepare(sql)
        var entityId: Long
        var bindIndex = 1

        for (position in 0 until size) {
            entityId = batch.keyAt(position)
            // Keys are bound in batch position order, position n to index n + 1, which matches the
            // placeholder count.
            statement.bindLong(bindIndex, entityId)
            bindIndex++
        }


        try {
            val columnIndex = CursorUtil.getColumnIndex(statement, "sura_id")
            // A missing key column leaves the batch unfilled, and the finally block still closes
            // the statement.
            if (columnIndex == -1) return
            while (statement.step()) {
                val keyId = statement.getLong(columnIndex)
                // Rows for keys not in the batch are skipped, never added.
                if (batch.containsKey(keyId)) {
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
            statement.close()
        }
    }

    fun loadJuz(
        db: SQLiteConnection,
        batch: IdEntityBatch,
    ) {
        if (batch.isEmpty()) return
        // Kind 1 falls to BatchLoadAction's else branch, which calls loadJuz.
        if (batch.size() > 999) {
            BatchInsertionAdapter.processInBatches(
                batch,
                false,
                BatchLoadAction(owner = this, db = db, kind = 1)
            )
            return
        }

        // Columns 0 to 2 feed JuzEntity in this order, and id is also the key column.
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
            // The statement is closed on every exit from the read loop.
            statement.close()
        }
    }

}

/*
 * Fills a batch keyed by sura id with SuraFavoriteEntity rows from the surah_favorites table. A
 * batch over 999 keys is passed to BatchInsertionAdapter.processInBatches with a lambda that calls
 * loadSurahFavorites again for each batch it receives. A smaller batch runs one IN query with a
 * placeholder per key and puts an entity under each matching key.
 */
package app.database

import adhkar.AdhkarDatabase
import collections.IdEntityBatch
import collections.put
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity
import app.events.SqlPlaceholders
import media2.BatchInsertionAdapter
import sqlite.SQLiteConnection
import util.CursorUtil
import utils.FormatUtils

class SurahFavoriteLoader(
    val database: AdhkarDatabase,
) {
    fun loadSurahFavorites(
        connection: SQLiteConnection,
        favorites: IdEntityBatch,
    ) {
        if (favorites.isEmpty()) return

        if (favorites.size() > 999) {
            BatchInsertionAdapter.processInBatches(favorites, false) { batch ->
                loadSurahFavorites(connection, batch)
            }

            return
        }

        // Keys match on sura_id, so the favorite's own id is read only as column 0 for the entity.
        val stringBuilder = FormatUtils.newBuilder("SELECT `id`,`sura_id`,`created_at` FROM `surah_favorites` WHERE `sura_id` IN (")
        val size = favorites.size()

        SqlPlaceholders.appendPlaceholders(size, stringBuilder)
        stringBuilder.append(")")

        val sql = stringBuilder.toString()
        val statement = connection.prepare(sql)
        var entityId: Long
        var bindIndex = 1

        for (position in 0 until size) {
            entityId = favorites.keyAt(position)
            statement.bindLong(bindIndex, entityId)
            bindIndex++
        }

        try {
            val columnIndex = CursorUtil.getColumnIndex(statement, "sura_id")
            if (columnIndex == -1) {
                return
            }
            while (statement.step()) {
                val keyId = statement.getLong(columnIndex)

                // If several rows share a sura_id, each is put under that key in row order.
                if (favorites.containsKey(keyId)) {
                    val suraFavoriteId = statement.getLong(0).toInt()
                    val suraFavoriteSuraId = statement.getLong(1).toInt()
                    // created_at is kept as a Long, while both id columns are narrowed to Int.
                    val suraFavoriteCreatedAt = statement.getLong(2)
                    val suraFavorite = SuraFavoriteEntity(suraFavoriteId, suraFavoriteSuraId, suraFavoriteCreatedAt)

                    favorites.put(keyId, suraFavorite)
                }
            }

        } finally {
            // The statement is closed in finally, including after the early return on a missing
            // column.
            statement.close()
        }
    }
}

/*
 * Binds one entity's fields to a Room update statement, with index choosing between an aya row in
 * quran_original (0) and a popup row in popups (any other value). Room prepares the statement from
 * createQuery and then calls bind for each entity. So the ? order in each query must match the
 * bind indexes of the same branch. In both branches the id is bound twice, once in SET and once as
 * the last WHERE parameter.
 */
package app.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.popup3.PopupEntity
import com.caltavik.quran.data.model.entity.AyaEntity

class EntityStatementBinder(
    val owner: Any,
    val index: Int
) : EntityDeleteOrUpdateAdapter<Any?>() {

    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if an index-0 binder gets anything other than
                // an AyaEntity.
                val entity = entity as AyaEntity
                val id = entity.id
                statement.bindLong(1, id.toLong())
                statement.bindLong(2, entity.aya.toLong())
                statement.bindLong(3, entity.sura.toLong())
                statement.bindText(4, entity.text)

                val bookmark = entity.bookmark
                val bookmarkTimestamp = bookmark?.time
                // A missing bookmark is stored as SQL NULL, not as a time value.
                if (bookmarkTimestamp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, bookmarkTimestamp)
                }

                statement.bindLong(6, entity.page.toLong())
                statement.bindLong(7, entity.juz.toLong())
                // Booleans are stored as 1 or 0, so newJuz true binds 1.
                statement.bindLong(8, if (entity.newJuz) 1L else 0L)
                // Parameter 9 is the WHERE id, so the row is found by the entity's id.
                statement.bindLong(9, id.toLong())
            }
            else -> {
                val entity = entity as PopupEntity
                val id = entity.id
                statement.bindLong(1, id.toLong())
                statement.bindText(2, entity.text)

                val translation = entity.translation
                // A null translation or transliteration is written as NULL rather than an empty
                // string.
                if (translation == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, translation)
                }

                val transliteration = entity.transliteration
                if (transliteration == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, transliteration)
                }

                // Both flags use the same 1/0 encoding.
                statement.bindLong(5, if (entity.isSelected) 1L else 0L)
                statement.bindLong(6, if (entity.isPersonal) 1L else 0L)

                val lastSeen = entity.lastSeen
                val lastSeenTimestamp = lastSeen?.time
                if (lastSeenTimestamp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, lastSeenTimestamp)
                }

                // Parameter 8 is the WHERE id, because the popups SET list has seven columns where
                // the aya one has eight.
                statement.bindLong(8, id.toLong())
            }
        }
    }

    override fun createQuery(): String {
        // UPDATE OR ABORT makes SQLite abort the statement and undo its changes on a constraint
        // violation. Reordering a column here means renumbering the matching bindLong or bindText
        // call above.
        return when (index) {
            0 -> "UPDATE OR ABORT `quran_original` SET `id` = ?,`aya` = ?,`sura` = ?,`text` = ?,`bookmark` = ?,`page` = ?,`juz` = ?,`new_juz` = ? WHERE `id` = ?"
            else -> "UPDATE OR ABORT `popups` SET `id` = ?,`text` = ?,`translation` = ?,`transliteration` = ?,`is_selected` = ?,`is_personal` = ?,`last_seen` = ? WHERE `id` = ?"
        }
    }
}

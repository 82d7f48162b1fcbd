/*
 * Supplies Room with the SQL and parameter binding for single-row updates and deletes across
 * several tables, with one class covering every case through the kind value. Room prepares the
 * statement from createQuery and then calls bind once per entity, so the placeholder order in each
 * SQL string and the bind indices in the matching branch must stay in step.
 */
package app.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.popup3.PopupEntity
import com.caltavik.duas.data.model.entity.DuaaCountEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity
import com.caltavik.tasbih.data.database.entity.TasbihEntity

// kind selects the table, the statement (update or delete) and the entity type.
class DeleteOrUpdateAdapter(
  private val kind: Int,
) : EntityDeleteOrUpdateAdapter<Any?>() {
  /**
   * Any kind other than 0 to 4, negative values included, falls through to the popups delete.
   */
  protected override fun createQuery(): String = when (kind) {
      // The WHERE clause uses the entity's id, so the row is found by id and the SET rewrites
      // every column, id included. OR ABORT makes a constraint conflict fail the statement.
      0 -> "UPDATE OR ABORT `adhkar_counter` SET `id` = ?,`dhikr_id` = ?,`category` = ?,`total_count` = ? WHERE `id` = ?"
      1 -> "DELETE FROM `tasbih_list` WHERE `id` = ?"
      2 -> "UPDATE OR ABORT `tasbih_list` SET `id` = ?,`text` = ?,`translation` = ?,`transliteration` = ?,`is_personal` = ?,`total_count` = ? WHERE `id` = ?"
      3 -> "DELETE FROM `quran_page_bookmark` WHERE `id` = ?"
      4 -> "DELETE FROM `surah_favorites` WHERE `id` = ?"
      else -> "DELETE FROM `popups` WHERE `id` = ?"
    }

  override fun bind(statement: SQLiteStatement, entity: Any?) {
    when (kind) {
      0 -> {
        // A null entity, or one of another type, makes this cast throw, so kind and entity type
        // must match.
        val tmp: DuaaCountEntity = entity as DuaaCountEntity
        statement.bindLong(1, tmp.id.toLong())
        statement.bindLong(2, tmp.dhikrId.toLong())
        statement.bindLong(3, tmp.category.toLong())
        statement.bindLong(4, tmp.totalCount.toLong())
        // The id is bound a second time for the WHERE placeholder.
        statement.bindLong(5, tmp.id.toLong())
      }
      1 -> {
        val tmp_1: TasbihEntity = entity as TasbihEntity
        statement.bindLong(1, tmp_1.id.toLong())
      }
      2 -> {
        val tmp_2: TasbihEntity = entity as TasbihEntity
        statement.bindLong(1, tmp_2.id.toLong())
        statement.bindText(2, tmp_2.text)
        val _tmpTranslation: String? = tmp_2.translation
        if (_tmpTranslation == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTranslation)
        }
        val _tmpTransliteration: String? = tmp_2.transliteration
        if (_tmpTransliteration == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTransliteration)
        }
        val _tmp: Int = if (tmp_2.isPersonal) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, tmp_2.totalCount.toLong())
        statement.bindLong(7, tmp_2.id.toLong())
      }
      3 -> {
        val tmp_3: PageBookmarkEntity = entity as PageBookmarkEntity
        statement.bindLong(1, tmp_3.id.toLong())
      }
      4 -> {
        val tmp_4: SuraFavoriteEntity = entity as SuraFavoriteEntity
        statement.bindLong(1, tmp_4.id.toLong())
      }
      else -> {
        val tmp_5: PopupEntity = entity as PopupEntity
        statement.bindLong(1, tmp_5.id.toLong())
      }
    }
  }
}

// The same adapter under the name SuraJuzLoader2 uses.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias EntityDeletionOrUpdateAdapter<T> = DeleteOrUpdateAdapter

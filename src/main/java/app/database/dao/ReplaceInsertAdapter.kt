/*
 * Supplies Room with the SQL and bindings for inserts that replace an existing row on conflict,
 * with one class serving five tables through kind. Room prepares the statement from createQuery
 * and calls bind once per entity, so each branch's bind indices must follow its column list in
 * order.
 */
package app.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.caltavik.duas.data.model.entity.DuaaCountEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SimpleAyaEntity
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity
import com.caltavik.tasbih.data.database.entity.TasbihEntity

// kind selects the table and entity type this adapter writes.
class ReplaceInsertAdapter(
  private val kind: Int,
) : EntityInsertAdapter<Any?>() {
  /**
   * Any kind other than 0 to 3 writes to surah_favorites.
   */
  protected override fun createQuery(): String = when (kind) {
      // nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through, so id 0
      // means no id is given and id 7 stays 7.
      0 -> "INSERT OR REPLACE INTO `adhkar_counter` (`id`,`dhikr_id`,`category`,`total_count`) VALUES (nullif(?, 0),?,?,?)"
      1 -> "INSERT OR REPLACE INTO `tasbih_list` (`id`,`text`,`translation`,`transliteration`,`is_personal`,`total_count`) VALUES (nullif(?, 0),?,?,?,?,?)"
      // The aya and page bookmark inserts bind the id unchanged, 0 included.
      2 -> "INSERT OR REPLACE INTO `quran_original_normalized` (`id`,`aya`,`sura`,`text`) VALUES (?,?,?,?)"
      3 -> "INSERT OR REPLACE INTO `quran_page_bookmark` (`id`,`page`,`sura`,`juz`,`created_at`) VALUES (?,?,?,?,?)"
      else -> "INSERT OR REPLACE INTO `surah_favorites` (`id`,`sura_id`,`created_at`) VALUES (nullif(?, 0),?,?)"
    }

  override fun bind(statement: SQLiteStatement, entity: Any?) {
    when (kind) {
      0 -> {
        // A null entity, or one whose type does not match kind, makes this cast throw.
        val tmp: DuaaCountEntity = entity as DuaaCountEntity
        statement.bindLong(1, tmp.id.toLong())
        statement.bindLong(2, tmp.dhikrId.toLong())
        statement.bindLong(3, tmp.category.toLong())
        // Four values fill the four placeholders; unlike the update, no WHERE id is bound.
        statement.bindLong(4, tmp.totalCount.toLong())
      }
      1 -> {
        val tmp_1: TasbihEntity = entity as TasbihEntity
        statement.bindLong(1, tmp_1.id.toLong())
        statement.bindText(2, tmp_1.text)
        val _tmpTranslation: String? = tmp_1.translation
        if (_tmpTranslation == null) {
          // A null translation or transliteration is stored as SQL NULL.
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTranslation)
        }
        val _tmpTransliteration: String? = tmp_1.transliteration
        if (_tmpTransliteration == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTransliteration)
        }
        // isPersonal is written as 1 for true and 0 for false.
        val _tmp: Int = if (tmp_1.isPersonal) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, tmp_1.totalCount.toLong())
      }
      2 -> {
        val tmp_2: SimpleAyaEntity = entity as SimpleAyaEntity
        statement.bindLong(1, tmp_2.id.toLong())
        statement.bindLong(2, tmp_2.aya.toLong())
        statement.bindLong(3, tmp_2.sura.toLong())
        statement.bindText(4, tmp_2.text)
      }
      3 -> {
        val tmp_3: PageBookmarkEntity = entity as PageBookmarkEntity
        statement.bindLong(1, tmp_3.id.toLong())
        statement.bindLong(2, tmp_3.page.toLong())
        statement.bindLong(3, tmp_3.sura.toLong())
        statement.bindLong(4, tmp_3.juz.toLong())
        // createdAt is bound as it is, with no toLong, since it is already a Long.
        statement.bindLong(5, tmp_3.createdAt)
      }
      else -> {
        val tmp_4: SuraFavoriteEntity = entity as SuraFavoriteEntity
        statement.bindLong(1, tmp_4.id.toLong())
        statement.bindLong(2, tmp_4.suraId.toLong())
        statement.bindLong(3, tmp_4.createdAt)
      }
    }
  }
}

// The same adapter under the names RelationLoader (EntityInserter) and SuraJuzLoader2
// (dao.EntityInsertionAdapter) use.
typealias EntityInserter = ReplaceInsertAdapter

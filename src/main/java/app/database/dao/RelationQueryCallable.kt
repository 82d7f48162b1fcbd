/*
 * Runs one of three list queries and attaches related rows to each result, returning a list of
 * DuaaDetails, AyaDetails or HisnDuaaRelation depending on kind. Each branch makes two passes over
 * the same prepared statement. The first pass collects the distinct foreign keys of every row into
 * LongSparseArray maps, and those maps are then handed to loaders on the owning object
 * (AdhkarDataLoader, PrefetchLoader or GroupDao, taken from this$0). After a reset, the second
 * pass builds each item from the row plus the map entries. The caller must pass an owner of the
 * type its kind expects, or the cast at the top of the branch throws, and each statement is closed
 * in a finally block.
 */
package app.database.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.PrefetchLoader
import app.groups.GroupDao
import app.database.converter.toDate
import com.caltavik.duas.data.model.entity.DuaaCategoryEntity
import com.caltavik.duas.data.model.entity.DuaaEntity
import com.caltavik.duas.data.model.entity.DuaaTranslationEntity
import com.caltavik.duas.data.model.entity.DuaaTransliterationEntity
import com.caltavik.duas.data.model.relation.DuaaDetails
import com.caltavik.hisn.data.model.entity.GroupEntity
import com.caltavik.hisn.data.model.entity.HisnDuaaEntity
import com.caltavik.hisn.data.model.relation.HisnDuaaRelation
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.relations.AyaDetails
import java.util.Date

// kind selects the query: adhkar by category, quran ayas by page, or hisn duas by group.
class RelationQueryCallable(
  private val `$argument`: Int,
  private val `this$0`: Any,
  private val kind: Int,
) :
    Function1<SQLiteConnection, Any> {
  override operator fun invoke(_connection: SQLiteConnection): Any {
    // Kinds 0 and 1 are matched exactly; any other value, negative included, runs the hisn branch.
    when (kind) {
      0 -> {
        val adhkarLoader: AdhkarDataLoader = `this$0` as AdhkarDataLoader
        // LIKE against a bound integer compares text forms with no wildcards, so argument 5
        // matches category 5 but not 15.
        val _sql: String = "SELECT * FROM adhkar WHERE category LIKE ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, `$argument`.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
          val _columnIndexOfPreText: Int = getColumnIndexOrThrow(_stmt, "pre_text")
          val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
          val _columnIndexOfPostText: Int = getColumnIndexOrThrow(_stmt, "post_text")
          val _columnIndexOfVirtue: Int = getColumnIndexOrThrow(_stmt, "virtue")
          val _columnIndexOfFrequency: Int = getColumnIndexOrThrow(_stmt, "frequency")
          // Each map starts with keys only, all mapped to null. The loaders are given the map and
          // the second pass reads the values back out of it, so the loaders must fill the entries
          // in place.
          val _collectionTransliteration: LongSparseArray<DuaaTransliterationEntity?> = LongSparseArray<DuaaTransliterationEntity?>()
          val _collectionTranslation: LongSparseArray<DuaaTranslationEntity?> = LongSparseArray<DuaaTranslationEntity?>()
          val _collectionCategory: LongSparseArray<DuaaCategoryEntity?> = LongSparseArray<DuaaCategoryEntity?>()
          // In the first pass, put only registers keys, and a repeated key overwrites the same
          // slot, so three rows in category 4 add key 4 once and that category is loaded once.
          while (_stmt.step()) {
            val _tmpKey: Long
            _tmpKey = _stmt.getLong(_columnIndexOfId)
            // Transliteration and translation are keyed by the duaa's own id, while the category
            // map is keyed by the row's category column.
            _collectionTransliteration.put(_tmpKey, null)
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
            _collectionTranslation.put(_tmpKey_1, null)
            val _tmpKey_2: Long
            _tmpKey_2 = _stmt.getLong(_columnIndexOfCategory)
            _collectionCategory.put(_tmpKey_2, null)
          }
          // reset rewinds the statement for a second run while keeping the bound argument, so the
          // second loop sees the same rows.
          _stmt.reset()
          // All three loads must finish before the second pass, which reads the maps they are
          // given.
          adhkarLoader.loadTransliterations(_connection, _collectionTransliteration)
          adhkarLoader.loadTranslations(_connection, _collectionTranslation)
          adhkarLoader.loadCategories(_connection, _collectionCategory)
          val _result: MutableList<DuaaDetails> = mutableListOf()
          // The second pass builds one DuaaDetails per row, in the order the query returns them.
          while (_stmt.step()) {
            val _item_1: DuaaDetails
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpCategory: Int
            _tmpCategory = _stmt.getLong(_columnIndexOfCategory).toInt()
            val _tmpPreText: String?
            if (_stmt.isNull(_columnIndexOfPreText)) {
              _tmpPreText = null
            } else {
              _tmpPreText = _stmt.getText(_columnIndexOfPreText)
            }
            val _tmpText: String
            _tmpText = _stmt.getText(_columnIndexOfText)
            val _tmpPostText: String?
            if (_stmt.isNull(_columnIndexOfPostText)) {
              _tmpPostText = null
            } else {
              _tmpPostText = _stmt.getText(_columnIndexOfPostText)
            }
            val _tmpVirtue: String
            _tmpVirtue = _stmt.getText(_columnIndexOfVirtue)
            val _tmpFrequency: Int
            // Integer columns are read as Long and narrowed with toInt, so values outside the Int
            // range would wrap.
            _tmpFrequency = _stmt.getLong(_columnIndexOfFrequency).toInt()
            val _tmpDuaa: DuaaEntity = DuaaEntity(_tmpId,_tmpCategory,_tmpPreText,_tmpText,_tmpPostText,_tmpVirtue,_tmpFrequency)
            val _tmpTransliterationEntity: DuaaTransliterationEntity?
            val _tmpKey_3: Long
            _tmpKey_3 = _stmt.getLong(_columnIndexOfId)
            // The key is read again from the current row rather than kept from the first pass.
            val _tmp: DuaaTransliterationEntity? = _collectionTransliteration.get(_tmpKey_3) as DuaaTransliterationEntity?
            if (_tmp != null) {
              _tmpTransliterationEntity = _tmp
            } else {
              // A duaa with no loaded transliteration throws IllegalStateException and aborts the
              // whole list, not just that row; the translation and category lookups below follow
              // the same rule.
              error("Relationship item 'transliterationEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
            }
            val _tmpTranslationEntity: DuaaTranslationEntity?
            val _tmpKey_4: Long
            _tmpKey_4 = _stmt.getLong(_columnIndexOfId)
            val _tmp_1: DuaaTranslationEntity? = _collectionTranslation.get(_tmpKey_4) as DuaaTranslationEntity?
            if (_tmp_1 != null) {
              _tmpTranslationEntity = _tmp_1
            } else {
              error("Relationship item 'translationEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
            }
            val _tmpCategoryEntity: DuaaCategoryEntity?
            val _tmpKey_5: Long
            _tmpKey_5 = _stmt.getLong(_columnIndexOfCategory)
            val _tmp_2: DuaaCategoryEntity? = _collectionCategory.get(_tmpKey_5) as DuaaCategoryEntity?
            if (_tmp_2 != null) {
              _tmpCategoryEntity = _tmp_2
            } else {
              error("Relationship item 'categoryEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'category' and entityColumn named 'id'.")
            }
            _item_1 = DuaaDetails(_tmpDuaa,_tmpTransliterationEntity,_tmpTranslationEntity,_tmpCategoryEntity)
            _result.add(_item_1)
          }
          // An empty query result gives an empty list, after the loaders have run on empty maps.
          return _result
        } finally {
          // Closing here runs both on normal return and on the error thrown for a missing
          // relation.
          _stmt.close()
        }
      }
      1 -> {
        // Kind 1 lists every aya on the page given by the argument, with its sura, its juz and any
        // bookmark for that page.
        val quranDao: PrefetchLoader = `this$0` as PrefetchLoader
        val _sql_1: String = "SELECT * FROM quran_original WHERE page = ?"
        val _stmt_1: SQLiteStatement = _connection.prepare(_sql_1)
        try {
          var _argIndex_1: Int = 1
          _stmt_1.bindLong(_argIndex_1, `$argument`.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_1, "id")
          val _columnIndexOfAya: Int = getColumnIndexOrThrow(_stmt_1, "aya")
          val _columnIndexOfSura: Int = getColumnIndexOrThrow(_stmt_1, "sura")
          val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt_1, "text")
          val _columnIndexOfBookmark: Int = getColumnIndexOrThrow(_stmt_1, "bookmark")
          val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt_1, "page")
          val _columnIndexOfJuz: Int = getColumnIndexOrThrow(_stmt_1, "juz")
          val _columnIndexOfNewJuz: Int = getColumnIndexOrThrow(_stmt_1, "new_juz")
          // Sura and juz maps are keyed by the aya's sura and juz columns, and the bookmark map by
          // its page. Since every row shares the bound page, the bookmark map ends up with one
          // key.
          val _collectionSura: LongSparseArray<SuraEntity?> = LongSparseArray<SuraEntity?>()
          val _collectionJuz: LongSparseArray<JuzEntity?> = LongSparseArray<JuzEntity?>()
          val _collectionPageBookmark: LongSparseArray<PageBookmarkEntity?> = LongSparseArray<PageBookmarkEntity?>()
          while (_stmt_1.step()) {
            val _tmpKey: Long
            _tmpKey = _stmt_1.getLong(_columnIndexOfSura)
            _collectionSura.put(_tmpKey, null)
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt_1.getLong(_columnIndexOfJuz)
            _collectionJuz.put(_tmpKey_1, null)
            val _tmpKey_2: Long
            _tmpKey_2 = _stmt_1.getLong(_columnIndexOfPage)
            _collectionPageBookmark.put(_tmpKey_2, null)
          }
          // Rewinds for the second pass; the page argument stays bound.
          _stmt_1.reset()
          quranDao.loadSuras(_connection, _collectionSura)
          quranDao.loadJuz(_connection, _collectionJuz)
          quranDao.loadPageBookmarks(_connection, _collectionPageBookmark)
          val _result_1: MutableList<AyaDetails> = mutableListOf()
          while (_stmt_1.step()) {
            val _item: AyaDetails
            val _tmpId_1: Int
            _tmpId_1 = _stmt_1.getLong(_columnIndexOfId).toInt()
            val _tmpAya: Int
            _tmpAya = _stmt_1.getLong(_columnIndexOfAya).toInt()
            val _tmpSura: Int
            _tmpSura = _stmt_1.getLong(_columnIndexOfSura).toInt()
            val _tmpText_1: String
            _tmpText_1 = _stmt_1.getText(_columnIndexOfText)
            val _tmpBookmark: Date?
            val _tmp_3: Long?
            if (_stmt_1.isNull(_columnIndexOfBookmark)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt_1.getLong(_columnIndexOfBookmark)
            }
            _tmpBookmark = toDate(_tmp_3)
            val _tmpPage: Int
            _tmpPage = _stmt_1.getLong(_columnIndexOfPage).toInt()
            val _tmpJuz: Int
            _tmpJuz = _stmt_1.getLong(_columnIndexOfJuz).toInt()
            val _tmpNewJuz: Boolean
            val _tmp_4: Int
            // Any nonzero new_juz counts as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmp_4 = _stmt_1.getLong(_columnIndexOfNewJuz).toInt()
            _tmpNewJuz = _tmp_4 != 0
            val _tmpAya_1: AyaEntity = AyaEntity(_tmpId_1,_tmpAya,_tmpSura,_tmpText_1,_tmpBookmark,_tmpPage,_tmpJuz,_tmpNewJuz)
            val _tmpSuraEntity: SuraEntity?
            val _tmpKey_3: Long
            _tmpKey_3 = _stmt_1.getLong(_columnIndexOfSura)
            // Sura and juz are required: a missing entry throws and aborts the list.
            val _tmp_5: SuraEntity? = _collectionSura.get(_tmpKey_3) as SuraEntity?
            if (_tmp_5 != null) {
              _tmpSuraEntity = _tmp_5
            } else {
              error("Relationship item 'suraEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'sura' and entityColumn named 'sura_id'.")
            }
            val _tmpJuzEntity: JuzEntity?
            val _tmpKey_4: Long
            _tmpKey_4 = _stmt_1.getLong(_columnIndexOfJuz)
            val _tmp_6: JuzEntity? = _collectionJuz.get(_tmpKey_4) as JuzEntity?
            if (_tmp_6 != null) {
              _tmpJuzEntity = _tmp_6
            } else {
              error("Relationship item 'juzEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'juz' and entityColumn named 'id'.")
            }
            val _tmpPageBookmarkEntity: PageBookmarkEntity?
            val _tmpKey_5: Long
            _tmpKey_5 = _stmt_1.getLong(_columnIndexOfPage)
            // Unlike sura and juz, a missing page bookmark is allowed and leaves the item's
            // bookmark null.
            val _tmp_7: PageBookmarkEntity? = _collectionPageBookmark.get(_tmpKey_5) as PageBookmarkEntity?
            _tmpPageBookmarkEntity = _tmp_7
            _item = AyaDetails(_tmpAya_1,_tmpSuraEntity,_tmpJuzEntity,_tmpPageBookmarkEntity)
            _result_1.add(_item)
          }
          // A page with no ayas yields an empty list.
          return _result_1
        } finally {
          _stmt_1.close()
        }
      }
      else -> {
        // Any other kind lists hisn duas whose group_id matches the argument, each with its group.
        val hisnDao: GroupDao = `this$0` as GroupDao
        // As in kind 0, LIKE with an integer and no wildcards matches only that exact group id.
        val _sql_2: String = "SELECT * FROM dua WHERE group_id LIKE ?"
        val _stmt_2: SQLiteStatement = _connection.prepare(_sql_2)
        try {
          var _argIndex_2: Int = 1
          _stmt_2.bindLong(_argIndex_2, `$argument`.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_2, "id")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt_2, "group_id")
          val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt_2, "favorite")
          val _columnIndexOfArText: Int = getColumnIndexOrThrow(_stmt_2, "ar_text")
          val _columnIndexOfArReference: Int = getColumnIndexOrThrow(_stmt_2, "ar_reference")
          val _columnIndexOfEnTranslation: Int = getColumnIndexOrThrow(_stmt_2, "en_translation")
          val _columnIndexOfEnReference: Int = getColumnIndexOrThrow(_stmt_2, "en_reference")
          val _columnIndexOfTransliteration: Int = getColumnIndexOrThrow(_stmt_2, "transliteration")
          // There is only one relation here: a map keyed by group_id, so all rows of the bound
          // group share one key.
          val _collectionGroup: LongSparseArray<GroupEntity?> = LongSparseArray<GroupEntity?>()
          while (_stmt_2.step()) {
            val _tmpKey: Long
            _tmpKey = _stmt_2.getLong(_columnIndexOfGroupId)
            _collectionGroup.put(_tmpKey, null)
          }
          // Rewinds for the second pass with the group argument still bound.
          _stmt_2.reset()
          // The map is passed under an unchecked cast to LongSparseArray<Any?>. The second pass
          // casts each value back to GroupEntity, which throws if the loader stored something
          // else.
          hisnDao.fetchGroupsById(_connection, _collectionGroup as LongSparseArray<Any?>)
          val _result_2: MutableList<HisnDuaaRelation> = mutableListOf()
          while (_stmt_2.step()) {
            val _item_2: HisnDuaaRelation
            val _tmpId_2: Int
            _tmpId_2 = _stmt_2.getLong(_columnIndexOfId).toInt()
            val _tmpGroupId: Int
            _tmpGroupId = _stmt_2.getLong(_columnIndexOfGroupId).toInt()
            val _tmpFavorite: Boolean
            val _tmp_8: Int
            // favorite is true for any nonzero value.
            _tmp_8 = _stmt_2.getLong(_columnIndexOfFavorite).toInt()
            _tmpFavorite = _tmp_8 != 0
            val _tmpArText: String
            // The Arabic, English and transliteration text columns are read with no NULL check.
            _tmpArText = _stmt_2.getText(_columnIndexOfArText)
            val _tmpArReference: String
            _tmpArReference = _stmt_2.getText(_columnIndexOfArReference)
            val _tmpEnTranslation: String
            _tmpEnTranslation = _stmt_2.getText(_columnIndexOfEnTranslation)
            val _tmpEnReference: String
            _tmpEnReference = _stmt_2.getText(_columnIndexOfEnReference)
            val _tmpTransliteration: String
            _tmpTransliteration = _stmt_2.getText(_columnIndexOfTransliteration)
            val _tmpDuaa: HisnDuaaEntity = HisnDuaaEntity(_tmpId_2,_tmpGroupId,_tmpFavorite,_tmpArText,_tmpArReference,_tmpEnTranslation,_tmpEnReference,_tmpTransliteration)
            val _tmpGroupEntity: GroupEntity?
            val _tmpKey_1: Long
            _tmpKey_1 = _stmt_2.getLong(_columnIndexOfGroupId)
            val _tmp_9: GroupEntity? = _collectionGroup.get(_tmpKey_1) as GroupEntity?
            if (_tmp_9 != null) {
              _tmpGroupEntity = _tmp_9
            } else {
              // A duaa whose group was not loaded throws and aborts the whole list.
              error("Relationship item 'groupEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'group_id' and entityColumn named 'id'.")
            }
            _item_2 = HisnDuaaRelation(_tmpDuaa,_tmpGroupEntity)
            _result_2.add(_item_2)
          }
          // Rows come back in query order, and an unmatched group id gives an empty list.
          return _result_2
        } finally {
          _stmt_2.close()
        }
      }
    }
  }
}

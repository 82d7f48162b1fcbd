/*
 * Routes a relation map to the matching adhkar loader on AdhkarDataLoader, reusing the connection
 * captured at construction, so one class serves as the callback for all three relations.
 */
package app.database.dao

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.duas.data.model.entity.DuaaCategoryEntity
import com.caltavik.duas.data.model.entity.DuaaTranslationEntity
import com.caltavik.duas.data.model.entity.DuaaTransliterationEntity

// kind selects which adhkar relation is loaded into the given map.
class RelationMapCallback(
  private val `this$0`: AdhkarDataLoader,
  private val connection: SQLiteConnection,
  private val kind: Int,
) : Function1<LongSparseArray<*>, Unit> {
  /**
   * These casts are unchecked, so a map of the wrong value type is not caught here.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(_tmpMap: LongSparseArray<*>) {
    when (kind) {
      0 -> `this$0`.loadTransliterations(connection, _tmpMap as LongSparseArray<DuaaTransliterationEntity?>)
      1 -> `this$0`.loadCategories(connection, _tmpMap as LongSparseArray<DuaaCategoryEntity?>)
      else -> `this$0`.loadTranslations(connection, _tmpMap as LongSparseArray<DuaaTranslationEntity?>)
    }
  }
}

/*
 * Looks up the adhkar counter row for one dhikr id and maps it to a DuaaCountEntity, or returns
 * null when no row matches. The statement is closed in the finally block whether mapping succeeds
 * or throws.
 */
package app.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caltavik.duas.data.model.entity.DuaaCountEntity

class DuaaCountQuery(
  private val `$dhikrId`: Int,
) :
    Function1<SQLiteConnection, DuaaCountEntity?> {
  override operator fun invoke(_connection: SQLiteConnection): DuaaCountEntity? {
    val _sql: String = "SELECT * FROM adhkar_counter WHERE dhikr_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, `$dhikrId`.toLong())
      // Column positions are resolved by name, so SELECT * tolerates column reordering, but a
      // missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDhikrId: Int = getColumnIndexOrThrow(_stmt, "dhikr_id")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfTotalCount: Int = getColumnIndexOrThrow(_stmt, "total_count")
      val _result: DuaaCountEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpDhikrId: Int
        _tmpDhikrId = _stmt.getLong(_columnIndexOfDhikrId).toInt()
        val _tmpCategory: Int
        _tmpCategory = _stmt.getLong(_columnIndexOfCategory).toInt()
        val _tmpTotalCount: Int
        _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
        _result = DuaaCountEntity(_tmpId,_tmpDhikrId,_tmpCategory,_tmpTotalCount)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}

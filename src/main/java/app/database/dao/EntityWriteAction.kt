/*
 * Runs a batch write of adhkar counter entities on the connection it is given, using one of the
 * two adapters held by the AppDatabase2 instance.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.caltavik.duas.data.model.entity.DuaaCountEntity

// kind 0 updates the given counters, any other kind inserts them.
class EntityWriteAction(
  private val `this$0`: AppDatabase2,
  private val entities: Array<out DuaaCountEntity>,
  private val kind: Int,
) :
    Function1<SQLiteConnection, Unit> {
  override operator fun invoke(_connection: SQLiteConnection) {
    when (kind) {
      0 -> `this$0`.updateAdapterOfDuaaCountEntity.handleMultiple(_connection, entities)
      else -> `this$0`.insertionAdapterOfDuaaCountEntity.insert(_connection, entities)
    }
  }
}

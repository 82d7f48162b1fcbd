/*
 * A function over an SQLite connection applying one batch of Tasbih entities through the DAO: kind
 * 0 goes to its writer handler, any other kind to its cleaner handler.
 */
package app.tasbih.data

import androidx.sqlite.SQLiteConnection
import com.caltavik.tasbih.data.database.dao.TasbihDao
import com.caltavik.tasbih.data.database.entity.TasbihEntity

internal class TasbihWriteAction(
    private val owner: TasbihDao,
    private val entities: Array<TasbihEntity>,
    private val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> owner.writer.handleMultiple(connection, entities)
            else -> owner.cleaner.handleMultiple(connection, entities)
        }
    }
}

package query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.caltavik.tasbih.data.database.entity.TasbihEntity

/**
 * Query body of the tasbih DAO: the `tasbih_list` row with the given id, or null when none has
 * it (TasbihListFragment opens a tasbih from a redirect id through DBUtil.performBlocking).
 * kind is the DAO's lambda index (1 in the tree); it does not change the query.
 */
class TasbihByIdQuery(
    private val id: String,
    private val kind: Int,
) : Function1<SQLiteConnection, TasbihEntity?> {
    override fun invoke(connection: SQLiteConnection): TasbihEntity? {
        val statement = connection.prepare("SELECT * FROM tasbih_list WHERE id = ?")
        try {
            statement.bindText(1, id)
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val textIndex = getColumnIndexOrThrow(statement, "text")
            val translationIndex = getColumnIndexOrThrow(statement, "translation")
            val transliterationIndex = getColumnIndexOrThrow(statement, "transliteration")
            val personalIndex = getColumnIndexOrThrow(statement, "is_personal")
            val totalCountIndex = getColumnIndexOrThrow(statement, "total_count")
            return if (statement.step()) {
                TasbihEntity(
                    statement.getLong(idIndex).toInt(),
                    statement.getText(textIndex),
                    if (statement.isNull(translationIndex)) null else statement.getText(translationIndex),
                    if (statement.isNull(transliterationIndex)) null else statement.getText(transliterationIndex),
                    statement.getLong(personalIndex).toInt() != 0,
                    statement.getLong(totalCountIndex).toInt(),
                )
            } else {
                null
            }
        } finally {
            statement.close()
        }
    }
}

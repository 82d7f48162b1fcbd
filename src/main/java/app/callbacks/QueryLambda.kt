package app.callbacks

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.caltavik.tasbih.data.database.entity.TasbihEntity

/**
 * Query body of the tasbih DAO that TasbihListCollector observes through Room's createFlow on
 * `tasbih_list`: every tasbih row, in id order. kind is the DAO's lambda index (16 in the tree);
 * it does not change the query.
 */
class QueryLambda(private val kind: Int) : Function1<SQLiteConnection, List<TasbihEntity>> {
    override fun invoke(connection: SQLiteConnection): List<TasbihEntity> {
        val statement = connection.prepare("SELECT * FROM tasbih_list ORDER BY id")
        try {
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val textIndex = getColumnIndexOrThrow(statement, "text")
            val translationIndex = getColumnIndexOrThrow(statement, "translation")
            val transliterationIndex = getColumnIndexOrThrow(statement, "transliteration")
            val personalIndex = getColumnIndexOrThrow(statement, "is_personal")
            val totalCountIndex = getColumnIndexOrThrow(statement, "total_count")
            val result = ArrayList<TasbihEntity>()
            while (statement.step()) {
                result.add(
                    TasbihEntity(
                        statement.getLong(idIndex).toInt(),
                        statement.getText(textIndex),
                        if (statement.isNull(translationIndex)) null else statement.getText(translationIndex),
                        if (statement.isNull(transliterationIndex)) null else statement.getText(transliterationIndex),
                        statement.getLong(personalIndex).toInt() != 0,
                        statement.getLong(totalCountIndex).toInt(),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}

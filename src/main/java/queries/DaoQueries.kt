package queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * A Room query block under a minified name (written here: the duas landing's counter query in
 * app/renveria/factory/CategoryCountsLoader builds DaoQueries(3, sql, categoryIds) and nothing declared it).
 * Kind 3, the only one the tree names, runs [sql] with [args] bound in order (numbers as integers, anything
 * else as text) and reads each row's category_id and total_count into a map from category id to summed count.
 */
class DaoQueries(val kind: Int, val sql: String, val args: List<*>) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val stmt = connection.prepare(sql)
        try {
            args.forEachIndexed { index, arg ->
                when (arg) {
                    null -> stmt.bindNull(index + 1)
                    is Number -> stmt.bindLong(index + 1, arg.toLong())
                    else -> stmt.bindText(index + 1, arg.toString())
                }
            }
            val idIndex = getColumnIndexOrThrow(stmt, "category_id")
            val countIndex = getColumnIndexOrThrow(stmt, "total_count")
            val counts = LinkedHashMap<Int, Int>()
            while (stmt.step()) {
                counts[stmt.getLong(idIndex).toInt()] = stmt.getLong(countIndex).toInt()
            }
            return counts
        } finally {
            stmt.close()
        }
    }
}

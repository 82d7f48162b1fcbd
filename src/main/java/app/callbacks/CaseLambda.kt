package app.callbacks

import androidx.sqlite.SQLiteConnection

/**
 * Query bodies of the Quran aya DAO around `quran_original_normalized` that SyncQuran runs
 * through DBUtil.performSuspending before it loads json/quran_original_normalized.json:
 * kind 27 counts the rows (an Int; 6236 means the table is complete), kind 28 deletes them all.
 * These are the only kinds the tree uses.
 */
class CaseLambda(private val kind: Int) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        when (kind) {
            27 -> {
                val statement = connection.prepare("SELECT COUNT(*) FROM quran_original_normalized")
                try {
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = connection.prepare("DELETE FROM quran_original_normalized")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}

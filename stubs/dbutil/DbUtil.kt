package dbutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Scrambled name for Room's DBUtil.query (no copying, no cancellation). */
object DbUtil {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor =
        androidx.room.util.query(database, query, false, null)
}

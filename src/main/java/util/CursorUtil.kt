package util

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement

/** androidx.room.util's column lookup under the name PrefetchLoader, SuraJuzLoader2 and SurahFavoriteLoader use. */
object CursorUtil {
    /** getColumnIndex: the column's index, or -1 when the result has no such column. */
    @JvmStatic
    fun getColumnIndex(statement: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndex(statement, name)
}

package Rh

import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** androidx.room.util's statement column lookups under the scrambled name the app's Room code calls (Rh.c_2). */
object c_2 {
    /** getColumnIndexOrThrow: the column's index, or an error when the result has no such column. */
    @JvmStatic
    fun j(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /** getColumnIndex: the column's index, or -1 when the result has no such column. */
    @JvmStatic
    fun i(statement: SQLiteStatement, name: String): Int = getColumnIndex(statement, name)

    /** getColumnIndex, as the raw-query readers call it: -1 when the result has no such column. */
    @JvmStatic
    fun c(statement: SQLiteStatement, name: String): Int = getColumnIndex(statement, name)
}

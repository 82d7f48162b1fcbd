package app.columns

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement

/** androidx.room.util's column lookup under the name RelationLoader and SuraJuzLoader use. */
object StatementColumns {
    /** getColumnIndex: the column's index, or -1 when the result has no such column. */
    @JvmStatic
    fun indexOf(statement: SQLiteStatement, name: String): Int = getColumnIndex(statement, name)
}

/** SQLiteStatement.getText */
fun SQLiteStatement.getString(index: Int): String = getText(index)

package sqlexec

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Runs one SQL statement on the connection (androidx.sqlite execSQL). */
fun execSql(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)

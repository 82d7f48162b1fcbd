package a4

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// androidx.sqlite's connection and statement under the scrambled names the app's Room code uses
// (a4.a, a4.c_2), with their members under the scrambled member names it calls.
typealias a = SQLiteConnection
typealias c_2 = SQLiteStatement

/** SQLiteConnection.prepare */
fun SQLiteConnection.v0(sql: String): SQLiteStatement = prepare(sql)

/** SQLiteStatement.step */
fun SQLiteStatement.r0(): Boolean = step()

/** SQLiteStatement.getText */
fun SQLiteStatement.T(index: Int): String = getText(index)

/** SQLiteStatement.bindText */
fun SQLiteStatement.D(index: Int, value: String) = bindText(index, value)

/** SQLiteStatement.bindLong */
fun SQLiteStatement.f(index: Int, value: Long) = bindLong(index, value)

/** SQLiteStatement.bindLong, for the Int ids the app binds. */
fun SQLiteStatement.f(index: Int, value: Int) = bindLong(index, value.toLong())

/** SQLiteStatement.bindNull */
fun SQLiteStatement.j(index: Int) = bindNull(index)

// The connection under its own name in the same package (QuranDatabaseMigration imports a4.SQLiteConnection).
typealias SQLiteConnection = androidx.sqlite.SQLiteConnection

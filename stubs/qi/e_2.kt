/*
 * Stand-in for androidx.sqlite's SQLiteDriver under the minified name callbacks/ObjectFactory (case 25) uses:
 * e_2 = SQLiteDriver, h(fileName) = open(fileName) (":memory:" opens an in-memory connection).
 */
package qi

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

typealias e_2 = SQLiteDriver

fun SQLiteDriver.h(fileName: String): SQLiteConnection = open(fileName)

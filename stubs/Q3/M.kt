/*
 * Stand-in for Room's SharedSQLiteStatement under the minified name the app's lazy factories cast to
 * (ObjectFactory descriptor 22, the statement's lazy). d() is the library's private createNewStatement()
 * (database.compileStatement(createQuery())), reached by reflection since Room keeps it private.
 */
package Q3

import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

typealias M = SharedSQLiteStatement

fun SharedSQLiteStatement.d(): SupportSQLiteStatement =
    SharedSQLiteStatement::class.java.getDeclaredMethod("createNewStatement")
        .apply { isAccessible = true }.invoke(this) as SupportSQLiteStatement

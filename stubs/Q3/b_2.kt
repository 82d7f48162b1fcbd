/*
 * Room's (2.8.4) package-private BindOnlySQLiteStatement under the minified name the app's lambda grab-bag
 * (app/lambda2/SwitchLambda case 13, RoomRawQuery's binding function) wraps a statement in before binding: a
 * statement that allows only bind calls. Built by reflection, since the library keeps the class package-private.
 */
package Q3

import androidx.sqlite.SQLiteStatement

fun b_2(statement: SQLiteStatement): SQLiteStatement =
    Class.forName("androidx.room.BindOnlySQLiteStatement").getDeclaredConstructor(SQLiteStatement::class.java)
        .apply { isAccessible = true }.newInstance(statement) as SQLiteStatement

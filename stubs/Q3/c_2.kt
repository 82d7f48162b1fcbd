/*
 * Stand-in for Room's DatabaseConfiguration under the minified name (Q3.c_2) that the app's copy of
 * RoomDatabase.createConnectionManager's open-helper factory lambda (SwitchLambda case 11) casts to: the library
 * class itself. RoomDatabase.h(config) is the library's protected createOpenHelper(config), reached by reflection.
 */
package Q3

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias c_2 = DatabaseConfiguration

fun RoomDatabase.h(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
    RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", DatabaseConfiguration::class.java)
        .apply { isAccessible = true }.invoke(this, config) as SupportSQLiteOpenHelper

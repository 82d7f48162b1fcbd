package T9

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement

// androidx.room's RoomRawQuery under the scrambled name the app's raw-query DAO code uses (T9.c_2).
typealias c_2 = RoomRawQuery

/** RoomRawQuery.getBindingFunction: binds the query's arguments to a prepared statement. */
val RoomRawQuery.b: (SQLiteStatement) -> Unit
    get() = getBindingFunction()

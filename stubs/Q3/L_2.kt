/*
 * Stand-in for Room's RoomSQLiteQuery under the minified name (Q3.L_2) that the app's query-binding lambda
 * (SwitchLambda case 14, the library's bindTo(SQLiteStatement)) casts to: the library class itself, with the
 * minified members that lambda reads forwarded to the library's (h = argCount, f = the blob bindings). g is the library's private
 * bindingTypes, reached by reflection.
 */
package Q3

import androidx.room.RoomSQLiteQuery

typealias L_2 = RoomSQLiteQuery

val RoomSQLiteQuery.h: Int get() = argCount

val RoomSQLiteQuery.g: IntArray
    get() = RoomSQLiteQuery::class.java.getDeclaredField("bindingTypes").apply { isAccessible = true }.get(this) as IntArray

val RoomSQLiteQuery.f: Array<ByteArray?> get() = blobBindings

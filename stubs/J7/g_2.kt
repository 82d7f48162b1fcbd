package J7

import android.database.Cursor

/** Stand-in for Room's CursorUtil under a minified name: i = getColumnIndexOrThrow. */
object g_2 {
    @JvmStatic
    fun i(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}

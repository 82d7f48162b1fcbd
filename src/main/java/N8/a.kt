package N8

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** androidx.room.util's DBUtil under the scrambled name the app's DAO code calls (N8.a). */
object a {
    /** performBlocking(db, isReadOnly, inTransaction, block) */
    @JvmStatic
    fun <R> u(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(db, isReadOnly, inTransaction, block)

    /** performSuspending, with the block before the two flags as the app passes them. */
    @JvmStatic
    suspend fun <R> w(db: RoomDatabase, block: (SQLiteConnection) -> R, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}

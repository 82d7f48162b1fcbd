package roomext

import androidx.room.RoomDatabase

/**
 * The minified names under which generated DAO code calls RoomDatabase: b = assertNotSuspendingTransaction,
 * c = beginTransaction, v = setTransactionSuccessful, r = endTransaction.
 */
@Suppress("DEPRECATION")
fun RoomDatabase.b() = assertNotSuspendingTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.v() = setTransactionSuccessful()

@Suppress("DEPRECATION")
fun RoomDatabase.r() = endTransaction()

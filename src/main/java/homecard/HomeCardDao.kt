package homecard

import androidx.room.RoomDatabase
import app.database2.EntityInsertAdapter

/**
 * DAO of the `posts` cache table (AppDatabase.getDao()); AppDatabase_Impl builds one per database.
 * Its queries are DatabaseQuery kinds 8 and 9; inserts go through EntityInsertAdapter kind 1
 * (HomeCardAction).
 */
class HomeCardDao(val database: RoomDatabase) {
    /** Inserts post rows; HomeCardAction kind 1. */
    val handler = EntityInsertAdapter(this, 1)
}

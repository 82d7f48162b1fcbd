package homecard

import androidx.room.RoomDatabase

/**
 * DAO of the `posts` cache table (AppDatabase.getDao()); AppDatabase_Impl builds one per database.
 * Its queries are DatabaseQuery kinds 8 and 9; inserts go through EntityInsertAdapter kind 1.
 */
class HomeCardDao(val database: RoomDatabase)

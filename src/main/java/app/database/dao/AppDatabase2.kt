package app.database.dao

import androidx.room.RoomDatabase

/**
 * DAO of the `adhkar_counter` table (DuasDatabase.duaDao()); DuasDatabase_Impl builds one per
 * database. Its writes go through the kind 0 adapters.
 */
class AppDatabase2(val database: RoomDatabase) {
  val insertionAdapterOfDuaaCountEntity = ReplaceInsertAdapter(0)

  val updateAdapterOfDuaaCountEntity = DeleteOrUpdateAdapter(0)
}

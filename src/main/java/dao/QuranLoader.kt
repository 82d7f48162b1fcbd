package dao

import androidx.room.RoomDatabase

/**
 * DAO of the Quran database declared by QuranDatabase.getQuranLoader(); QuranDatabase_Impl builds
 * one per database.
 */
class QuranLoader(val database: RoomDatabase)

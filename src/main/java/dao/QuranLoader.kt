package dao

import androidx.room.RoomDatabase
import app.database.dao.ReplaceInsertAdapter

/**
 * DAO of the Quran database declared by QuranDatabase.getQuranLoader(); QuranDatabase_Impl builds
 * one per database. It writes `surah_favorites` rows (the favorites DAO of QuranRepository):
 * MultiActionLambda case 14 inserts one entity, case 15 an array, both through
 * ReplaceInsertAdapter kind 4.
 */
class QuranLoader(val database: RoomDatabase) {
    val entityAdapter = ReplaceInsertAdapter(4)

    val batchAdapter = ReplaceInsertAdapter(4)
}

package workdb

import androidx.room.RoomDatabase
import androidx.work.impl.model.Preference

/** Stand-in for WorkManager's generated insert adapter of the Preference table (kind 1). */
class PreferenceWriter(private val database: RoomDatabase, private val kind: Int) {
    fun insert(preference: Preference) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
            arrayOf<Any?>(preference.key, preference.value)
        )
    }
}

package com.caltavik.tasbih.data.database.dao

import androidx.room.RoomDatabase

/**
 * DAO of the `tasbih_list` table; TasbihDatabase_Impl builds one per database. Its writes go
 * through ReplaceInsertAdapter kind 1 and DeleteOrUpdateAdapter kinds 1 and 2.
 */
class TasbihDao(val database: RoomDatabase)

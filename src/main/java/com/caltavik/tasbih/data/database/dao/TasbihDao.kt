package com.caltavik.tasbih.data.database.dao

import androidx.room.RoomDatabase
import app.database.dao.DeleteOrUpdateAdapter
import app.database.dao.ReplaceInsertAdapter

/**
 * DAO of the `tasbih_list` table; TasbihDatabase_Impl builds one per database. Its writes go
 * through ReplaceInsertAdapter kind 1 and DeleteOrUpdateAdapter kinds 1 and 2.
 */
class TasbihDao(val database: RoomDatabase) {
    /** Inserts (or replaces) one tasbih; MultiActionLambda case 4. */
    val entityAdapter = ReplaceInsertAdapter(1)

    /** Updates tasbih rows by id; TasbihWriteAction kind 0. */
    val writer = DeleteOrUpdateAdapter(2)

    /** Deletes tasbih rows by id; TasbihWriteAction other kinds. */
    val cleaner = DeleteOrUpdateAdapter(1)
}

// TasbihDao under the generated-implementation name TasbihDatabase_Impl builds it by.
typealias TasbihDao_Impl = TasbihDao

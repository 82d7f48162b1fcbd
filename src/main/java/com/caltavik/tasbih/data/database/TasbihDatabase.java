package com.caltavik.tasbih.data.database;

import com.caltavik.tasbih.data.database.dao.TasbihDao;

import androidx.room.RoomDatabase;

/**
 * Adds only the tasbih DAO on top of RoomDatabase.
 */
public abstract class TasbihDatabase extends RoomDatabase {
    public abstract TasbihDao getTasbihDao();
}

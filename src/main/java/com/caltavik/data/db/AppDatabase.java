/*
 * Room database whose single declared accessor returns the HomeCardDao.
 */
package com.caltavik.data.db;

import androidx.room.RoomDatabase;

import homecard.HomeCardDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract HomeCardDao getDao();
}

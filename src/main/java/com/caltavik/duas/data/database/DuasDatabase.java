/*
 * Abstract Room database whose two abstract accessors hand out the category and dua DAOs.
 */
package com.caltavik.duas.data.database;

import app.database.dao.AdhkarDataLoader;
import app.database.dao.AppDatabase2;

import androidx.room.RoomDatabase;

public abstract class DuasDatabase extends RoomDatabase {
    public abstract AdhkarDataLoader categoryDao();

    public abstract AppDatabase2 duaDao();
}

package com.caltavik.duas.data.database;

import app.database.dao.AdhkarDataLoader;
import app.database.dao.AppDatabase2;

import database.AdhkarDatabase;

/**
 * Exposes the category and dua accessors on top of the shared database.
 */
public abstract class DuasDatabase extends AdhkarDatabase {
    public abstract AdhkarDataLoader categoryDao();

    public abstract AppDatabase2 duaDao();
}

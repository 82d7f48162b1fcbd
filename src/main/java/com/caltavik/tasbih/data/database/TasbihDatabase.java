package com.caltavik.tasbih.data.database;

import dao.TasbihDao;

import persistence.AdhkarDatabase;

/**
 * Adds only the tasbih DAO on top of AdhkarDatabase.
 */
public abstract class TasbihDatabase extends AdhkarDatabase {
    public abstract TasbihDao getTasbihDao();
}

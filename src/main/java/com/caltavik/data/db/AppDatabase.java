package com.caltavik.data.db;

import database.AdhkarDatabase;

import homecard.HomeCardDao;

/**
 * Abstract. The concrete database implementation supplies the DAO accessor.
 */
public abstract class AppDatabase extends AdhkarDatabase {
    public abstract HomeCardDao getDao();
}

package com.caltavik.mimetra.data.database;

import database.AdhkarDatabase;

import names.NameDao;

/**
 * Abstract database type whose only own member returns the NameDao.
 */
public abstract class MimeTraDatabase extends AdhkarDatabase {

    /**
     * @return the dao object created for the MimeTraDatabase
     */
    public abstract NameDao nameDao();

}

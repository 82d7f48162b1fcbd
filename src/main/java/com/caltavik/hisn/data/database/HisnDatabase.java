package com.caltavik.hisn.data.database;

import database.AdhkarDatabase;

import app.groups.GroupDao;

/**
 * Abstract database type whose only own member returns the GroupDao.
 */
public abstract class HisnDatabase extends AdhkarDatabase {

    /**
     * @return the dao object created for the HisnDatabase
     */
    public abstract GroupDao groupDao();

}

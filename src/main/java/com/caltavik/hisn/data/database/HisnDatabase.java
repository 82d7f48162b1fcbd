package com.caltavik.hisn.data.database;

import androidx.room.RoomDatabase;

import app.groups.GroupDao;

/**
 * Abstract database type whose only own member returns the GroupDao.
 */
public abstract class HisnDatabase extends RoomDatabase {

    /**
     * @return the dao object created for the HisnDatabase
     */
    public abstract GroupDao groupDao();

}

package com.caltavik.mimetra.data.database;

import androidx.room.RoomDatabase;

import app.mimetra.MimeTraDao;

/**
 * Abstract database type whose only own member returns the NameDao.
 */
public abstract class MimeTraDatabase extends RoomDatabase {

    /**
     * @return the dao object created for the MimeTraDatabase
     */
    public abstract MimeTraDao nameDao();

}

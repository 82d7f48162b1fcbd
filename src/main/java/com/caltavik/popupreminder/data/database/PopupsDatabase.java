/*
 * Room database type that hands out the popup DAO through one abstract accessor.
 */
package com.caltavik.popupreminder.data.database;

import androidx.room.RoomDatabase;

import app.database2.PopupDao;

public abstract class PopupsDatabase extends RoomDatabase {
   public abstract PopupDao popupDao();
}

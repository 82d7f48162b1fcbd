package com.caltavik.popupreminder.data.database;

import Q3.F_2;

import app.database2.PopupDao;

/**
 * Declares only the DAO accessor; the concrete subclass provides the implementation.
 */
public abstract class PopupsDatabase extends F_2 {
   public abstract PopupDao popupDao();
}

/*
 * Declares a Room database as an abstract class whose six abstract accessors each return one
 * loader; Room generates the implementing subclass, so callers get loaders through these methods
 * instead of constructing them.
 */
package com.caltavik.quran.data.database;

import androidx.room.RoomDatabase;

import app.database.RelationLoader;
import app.database.SuraJuzLoader;
import app.database.SurahFavoriteLoader;
import app.database.PrefetchLoader;
import app.database.SuraJuzLoader2;
import dao.QuranLoader;

public abstract class QuranDatabase extends RoomDatabase {

    public abstract QuranLoader getQuranLoader();

    public abstract SurahFavoriteLoader getSurahFavoriteLoader();

    public abstract SuraJuzLoader getSuraJuzLoader();

    public abstract RelationLoader getRelationLoader();

    public abstract PrefetchLoader getPrefetchLoader();

    public abstract SuraJuzLoader2 getSuraJuzLoader2();
}

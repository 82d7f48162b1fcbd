/*
 * Builds a new DAO object on each invoke() call, chosen by the id fixed at construction: 0 gives
 * AppDatabase2 and any other value gives AdhkarDataLoader, each wrapping the same database.
 */
package app.data.dao;

import app.database.dao.AdhkarDataLoader;
import app.database.dao.AppDatabase2;
import kotlin.jvm.functions.Function0;

import com.caltavik.duas.data.database.DuasDatabase_Impl;

// Creates the DAO implementation selected by id for the given database.
public final class DaoFactory implements Function0<Object>
{
    public final int id;
    public final DuasDatabase_Impl database;

    public DaoFactory(final DuasDatabase_Impl database, final int id) {
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new AppDatabase2(this.database);
            default:
                // Negative and out-of-range ids also land here, so no id fails.
                return new AdhkarDataLoader(this.database);
        }
    }
}

package app.duas2

import app.database.dao.AdhkarDataLoader
import app.database.dao.AppDatabase2

/**
 * Holds the DAOs for duas and for their counters.
 */
class DuaRepository {
    /**
     * duasCounterDao is the DAO that IncrementDuaCounterCoroutine saves counters through.
     */
    constructor(duasDao: AdhkarDataLoader, duasCounterDao: AppDatabase2) {
        this.duasDao = duasDao
        this.duasCounterDao = duasCounterDao
    }

    val duasDao: AdhkarDataLoader
    val duasCounterDao: AppDatabase2
}

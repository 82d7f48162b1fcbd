/*
 * A suspend lambda that runs a Room transaction on the counter DAO's database for its stored
 * entity.
 */
package app.duas2

import androidx.room.util.performInTransactionSuspending
import app.database.dao.SaveDuaaCoroutine
import com.caltavik.duas.data.model.entity.DuaaEntity
import kotlinx.coroutines.CoroutineScope

class IncrementDuaCounterCoroutine : suspend (CoroutineScope) -> Unit {
    constructor(repository: DuaRepository, entity: DuaaEntity) {
        this.repository = repository
        this.entity = entity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val duasCounterDao = repository.duasCounterDao
        // The scope argument is unused; the block builds a SaveDuaaCoroutine from the counter DAO
        // and entity.
        performInTransactionSuspending(duasCounterDao.database) { SaveDuaaCoroutine(duasCounterDao, entity) }
    }

    val repository: DuaRepository
    val entity: DuaaEntity
}

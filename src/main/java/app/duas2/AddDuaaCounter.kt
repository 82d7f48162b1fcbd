package app.duas2

import com.caltavik.duas.data.model.entity.DuaaEntity
import kotlinx.coroutines.coroutineScope

/**
 * DuaRepository.addDuaaCounter, which the duaa list's save calls (written here: saveEntity in
 * app/renveria/ui calls it and the tree declared it nowhere). Its body is the one the tree kept as
 * IncrementDuaCounterCoroutine: the entity's counter saved through the counter DAO in a transaction.
 */
suspend fun DuaRepository.addDuaaCounter(entity: DuaaEntity) = coroutineScope {
    IncrementDuaCounterCoroutine(this@addDuaaCounter, entity).invoke(this)
}

/*
 * The tasbih repository (the view model's `repository`) and its three writes, which the galrirel
 * coroutines run on the IO dispatcher. Not in the first commit: written from those callers. Each
 * write is one blocking Room transaction on the tasbih DAO's adapters. Save and update both go
 * through the insert-or-replace adapter (entityAdapter): the list's add path (TasbihItemHandler
 * mode 0, "action_add") saves a new entry with id 0 through the update coroutine, and only
 * nullif(id, 0) gives it a new key, while the counter and the edit dialog rewrite an existing id.
 * Delete removes the row by id (cleaner, TasbihWriteAction kind 1).
 */
package tasbihstore

import androidx.room.util.performBlocking
import app.tasbih.data.TasbihWriteAction
import com.caltavik.tasbih.data.database.dao.TasbihDao
import com.caltavik.tasbih.data.database.entity.TasbihEntity

class TasbihRepository(val dao: TasbihDao) {
    /** The DAO under the minified field name TasbihListFragment reads it by. */
    val b: TasbihDao get() = dao
}

class SaveTasbihAction(private val repository: TasbihRepository, private val entity: TasbihEntity) {
    operator fun invoke() {
        val dao = repository.dao
        performBlocking(dao.database, false, true) { dao.entityAdapter.insert(it, entity) }
    }
}

class UpdateTasbihAction(private val repository: TasbihRepository, private val entity: TasbihEntity) {
    operator fun invoke() {
        val dao = repository.dao
        performBlocking(dao.database, false, true) { dao.entityAdapter.insert(it, entity) }
    }
}

class DeleteTasbihAction(private val repository: TasbihRepository, private val entity: TasbihEntity) {
    operator fun invoke() {
        val dao = repository.dao
        performBlocking(dao.database, false, true, TasbihWriteAction(dao, arrayOf(entity), 1))
    }
}

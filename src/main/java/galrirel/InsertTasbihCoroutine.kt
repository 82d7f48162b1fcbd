/*
 * Saves the tasbih entity fixed at construction through the syncer's repository when invoked.
 */
package galrirel

import com.caltavik.tasbih.data.database.entity.TasbihEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasbihstore.SaveTasbihAction

class InsertTasbihCoroutine(private val syncer: TasbihSyncer, private val entity : TasbihEntity) {

    /**
     * Suspends the caller until the save finishes on Dispatchers.IO, off the caller's thread.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            SaveTasbihAction(syncer.repository, entity)()
        }
    }
}

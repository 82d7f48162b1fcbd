/*
 * The tasbih screens' view model (list and counter), built by ServiceFactory2 case 38 around the
 * tasbih DAO and registered under this name in ViewModelModule. Not in the first commit: written
 * from its callers. The list collects compositeUpdateFlow (the "add" row first, then one row per
 * `tasbih_list` entry, as DispatchCollector case 10 delivers it); the counter saves its target
 * count through updateTasbih; the list's menu updates and deletes through the galrirel coroutines,
 * which run the tasbihstore actions on the repository.
 */
package galrirel

import androidx.lifecycle.ViewModel
import androidx.room.coroutines.createFlow
import app.callbacks.QueryLambda
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.tasbih.data.database.dao.TasbihDao
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import tasbih.AddTasbihItem
import tasbih.TasbihEntityWrapper
import tasbihstore.TasbihRepository

class TasbihViewModel(val repository: TasbihRepository) : ViewModel() {
    constructor(dao: TasbihDao) : this(TasbihRepository(dao))

    /** Every tasbih row, re-emitted on each change of `tasbih_list`, behind the "add" row. */
    val compositeUpdateFlow: Flow<List<ListItem>> =
        createFlow(repository.dao.database, false, arrayOf("tasbih_list"), QueryLambda(16)).map { rows ->
            listOf<ListItem>(AddTasbihItem()) + rows.map { TasbihEntityWrapper(it) }
        }

    /** The counter screen only keeps this collected; nothing is emitted. */
    val currentVersionCodeFlow: Flow<Int> = emptyFlow()

    suspend fun insertTasbih(entity: TasbihEntity) = InsertTasbihCoroutine(this, entity)()

    suspend fun updateTasbih(entity: TasbihEntity) = UpdateTasbihCoroutine(this, entity)()

    suspend fun deleteTasbih(entity: TasbihEntity) = DeleteTasbihCoroutine(this, entity)()
}

// The view model under the name the tasbih coroutines and list handlers cast to.
typealias TasbihSyncer = TasbihViewModel

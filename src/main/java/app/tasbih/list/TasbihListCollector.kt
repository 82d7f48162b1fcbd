/*
 * Keeps the tasbih list screen in step with the database by collecting a Room flow over
 * tasbih_list, which runs the QueryLambda(16) read again each time that table changes.
 */
package app.tasbih.list

import kotlinx.coroutines.CoroutineScope
import app.task.DispatchCollector
import app.callbacks.QueryLambda
import com.caltavik.tasbih.ui.screen.list.TasbihListFragment
import androidx.room.coroutines.createFlow
import flows.ForwardingCollector
import tasbihdb.TasbihDaoImpl
import galrirel.TasbihSyncer

class TasbihListCollector(
    private val fragment: TasbihListFragment,
) : suspend (CoroutineScope) -> Unit {
    // Observes the "tasbih_list" table and forwards every emission to the fragment's collector.
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (fragment.viewModel.value as TasbihSyncer).repository.dao as TasbihDaoImpl
        val tables = arrayOf("tasbih_list")
        val query = QueryLambda(16)
        val flow = createFlow(dao.database, false, tables, query)
        val collector = DispatchCollector(fragment, 10)
        // collect suspends while the flow is active, so this call lasts for the whole observation.
        flow.collect(ForwardingCollector(collector, 5))
    }
}

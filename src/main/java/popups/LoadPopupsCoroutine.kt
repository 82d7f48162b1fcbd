/*
 * Watches the popups table through two Room flows, one per DatabaseQuery kind, and rebuilds the
 * screen list with buildPopupList whenever either emits. Each built list goes to a
 * DispatchCollector bound to the fragment.
 */
package popups

import app.popups.PopupsViewModel as PopupListViewModel
import app.task.DispatchCollector
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import app.database2.DatabaseQuery
import app.popup3.PopupEntity
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.combine

suspend fun loadPopups(fragment: PopupListFragment) {
    val viewModel = fragment.viewModel
    val context = fragment.requireContext()

    val persistentDao = viewModel.repository.popupDao.get()
    val persistentFlow = createFlow(persistentDao.db, false, arrayOf("popups"), DatabaseQuery(persistentDao, 2))
    val otherDao = viewModel.repository.popupDao.get()
    val otherFlow = createFlow(otherDao.db, false, arrayOf("popups"), DatabaseQuery(otherDao, 3))

    // combine waits until both flows have emitted once, then builds from the latest list of each
    // on every later emission.
    combine(persistentFlow, otherFlow) { persistentList, otherList ->
        // Kinds 2 and 3 of DatabaseQuery read the popups table into lists of PopupEntity.
        @Suppress("UNCHECKED_CAST")
        buildPopupList(persistentList as List<PopupEntity>, otherList as List<PopupEntity>, viewModel, context)
    }.collect(DispatchCollector(fragment, 20))
}

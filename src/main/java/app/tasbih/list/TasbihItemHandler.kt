/*
 * Handles an action on a tasbih entity from the list screen. Mode 0 starts an update in the view
 * model's scope and logs an "action_add" event with the tasbih's text; any other mode starts a
 * delete.
 */
package app.tasbih.list

import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.caltavik.tasbih.ui.screen.list.TasbihListFragment
import galrirel.DeleteTasbihCoroutine
import galrirel.TasbihSyncer
import galrirel.UpdateTasbihCoroutine
import android.os.Bundle
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class TasbihItemHandler(
    private val fragment: TasbihListFragment,
    private val mode: Int,
) : (TasbihEntity) -> Unit {
    override fun invoke(tasbih: TasbihEntity) {
        when (mode) {
            0 -> {
                val viewModel = fragment.viewModel as TasbihSyncer
                // launch returns at once, so the event below is logged without waiting for the
                // update.
                viewModel.viewModelScope.launch { UpdateTasbihCoroutine(viewModel, tasbih)() }
                val analyticsManager = fragment.analyticsManager
                val bundle = Bundle()
                bundle.putString("tasbih_text", tasbih.text)
                analyticsManager.logEvent(bundle, "action_add")
            }

            else -> {
                val viewModel = fragment.viewModel as TasbihSyncer
                viewModel.viewModelScope.launch { DeleteTasbihCoroutine(viewModel, tasbih)() }
            }
        }
    }
}

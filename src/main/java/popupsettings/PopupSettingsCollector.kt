/*
 * Runs the popup settings item list through a cold flow, so PopupSettingsItemsBuilder reads the
 * fragment's view model only once collect starts, and the list goes to a DispatchCollector bound
 * to the fragment.
 */
package popupsettings

import app.task.DispatchCollector
import com.caltavik.settings.ui.screen.popup.PopupSettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class PopupSettingsCollector(private val fragment: PopupSettingsFragment) {
    suspend fun run(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val viewModel2 = viewModel
        val itemsBuilder = PopupSettingsItemsBuilder(viewModel2)

        val collector = flow<Any?> {
            itemsBuilder.emitItems(this)
        }

        collector.collect(DispatchCollector(fragment, 13))
    }
}

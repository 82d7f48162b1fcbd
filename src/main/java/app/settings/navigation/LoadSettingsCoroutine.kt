package app.settings.navigation

import com.caltavik.settings.ui.screen.main.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsFragment.loadSettings() {
        // The adapter is taken before the items are loaded off the main thread
        val itemsAdapter = getAdapter()
        val loadedItems =
            withContext(Dispatchers.IO) {
                loadItems(
                    (viewModel as SettingsNavigator).dataSource
                )
            }
        // The list only reaches the adapter after loading finishes.
        itemsAdapter.submitItems(loadedItems, null)
}

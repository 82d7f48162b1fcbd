/*
 * Passes each of the view model's events to the shared HomeEventCollector.
 */
package app.home

import com.caltavik.main.ui.screen.main.HomeFragment

class ReloadStateCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        fragment.viewModel.eventFlow.collect(HomeEventCollector)
    }
}

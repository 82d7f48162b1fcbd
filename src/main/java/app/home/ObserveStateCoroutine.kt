/*
 * Feeds each value of the view model's UI state to a kind-1 HomeStateCollector.
 */
package app.home

import com.caltavik.main.ui.screen.main.HomeFragment

class ObserveStateCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        with(fragment) {
            viewModel.uiState.collect(HomeStateCollector(this, 1))
        }
    }
}

/*
 * Feeds each value of the view model's home posts flow to a kind-2 HomeStateCollector.
 */
package app.home

import com.caltavik.main.ui.screen.main.HomeFragment

class CollectFlowCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        with(fragment) {
            viewModel.homePostsFlow.collect(HomeStateCollector(this, 2))
        }
    }
}

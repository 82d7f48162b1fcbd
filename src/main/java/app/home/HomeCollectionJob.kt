package app.home

import com.caltavik.main.ui.screen.main.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeCollectionJob(val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    // Collects message events for as long as the scope is active
    override suspend fun invoke(scope: CoroutineScope) {
        // Each message event goes to the kind 0 collector, which shows it as a message.
        fragment.viewModel.messageEvents.collect(HomeStateCollector(fragment, 0))
    }
}

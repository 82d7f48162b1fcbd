package app.renveria.factory

import com.caltavik.duas.ui.screens.duas.main.DuaaLandingFragment
import app.task.DispatchCollector as EventCollector
import kotlinx.coroutines.CoroutineScope

// Collects the view model's events for as long as the scope lives
fun collectLandingEvents(fragment: DuaaLandingFragment): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModelDelegate.value as DuaaLandingViewModel
    viewModel.events.collect(EventCollector(fragment, 8))
}

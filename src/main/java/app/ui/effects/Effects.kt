package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import app.navigation2.NavigationEvent
import app.navigation2.RouteState
import app.navigation2.ToolbarItemAction
import kotlinx.coroutines.flow.Flow

/*
 * The compose effects of the god-names screen (MimeTraActivity). Not in the first commit: written
 * from that caller and from RouteState/NavigationEvent, whose channel hands each event to one
 * collector (MimeTraViewModel.refresh sends Back).
 */

/** Collects the navigator's events while in composition and applies them to [navController]. */
@Composable
fun NavigationEffect(navigator: RouteState, navController: NavHostController) {
    LaunchedEffect(navigator, navController) {
        navigator.eventFlow.collect { event ->
            when (event) {
                NavigationEvent.Back -> navController.popBackStack()
                is ToolbarItemAction -> navController.navigate(event.route)
            }
        }
    }
}

/** Collects [viewEvent] while in composition and hands each event to [onEvent]. */
@Composable
fun ViewEventEffect(viewEvent: Flow<*>, onEvent: (Any?) -> Unit) {
    LaunchedEffect(viewEvent) {
        viewEvent.collect { onEvent(it) }
    }
}

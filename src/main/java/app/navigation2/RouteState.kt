/*
 * Holds the start destination and a rendezvous channel of route events, exposed both as the
 * channel and as a flow.
 */
package app.navigation2

import app.navigation2.NavigationEvent as RouteEvent
import app.navigation2.Route as RouteDestination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class RouteState(
    val startDestination: RouteDestination
) {
    val events = Channel<RouteEvent>()
    val eventFlow = events.receiveAsFlow()
    val channel get() = events
}

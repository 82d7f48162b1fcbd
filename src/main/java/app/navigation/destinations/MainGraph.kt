package app.navigation.destinations

import app.navigation2.Route

/**
 * The god names (MimeTra) screen's nested navigation graph and RouteState's start destination
 * (ServiceFactory case 60). It starts at MainListScreen (NavGraphBuilderAction); its route
 * serializer is ProvidersFactory(0), serial name ...MimeTraDestination.MainGraph.
 */
object MainGraph : Route

/**
 * The god names list destination, MainGraph's start. Its route serializer is ProvidersFactory(1),
 * serial name ...MimeTraDestination.MainListScreen.
 */
object MainListScreen : Route

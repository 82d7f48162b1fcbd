package app.navigation.destinations

import app.navigation2.Route
import kotlinx.serialization.KSerializer

/**
 * The god names (MimeTra) screen's nested navigation graph and RouteState's start destination
 * (ServiceFactory case 60). It starts at MainListScreen (NavGraphBuilderAction); its route
 * serializer is ProvidersFactory(0), serial name ...MimeTraDestination.MainGraph.
 */
object MainGraph : Route {
    /** What the serialization plugin gives a @Serializable object: its serializer, built once (ProvidersFactory(0)). */
    private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, ProvidersFactory(0))

    @Suppress("UNCHECKED_CAST")
    fun serializer() = cachedSerializer.value as KSerializer<MainGraph>
}

/**
 * The god names list destination, MainGraph's start. Its route serializer is ProvidersFactory(1),
 * serial name ...MimeTraDestination.MainListScreen.
 */
object MainListScreen : Route {
    private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, ProvidersFactory(1))

    @Suppress("UNCHECKED_CAST")
    fun serializer() = cachedSerializer.value as KSerializer<MainListScreen>
}

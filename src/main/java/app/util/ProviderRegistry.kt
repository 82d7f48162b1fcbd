package app.util

import java.util.concurrent.ConcurrentHashMap

/** The worker factories registered under their workers' class names by the application component. */
object ProviderRegistry {
    val providers: MutableMap<String, Any> = ConcurrentHashMap()

    @JvmStatic
    fun register(name: String, provider: Any) {
        providers[name] = provider
    }
}

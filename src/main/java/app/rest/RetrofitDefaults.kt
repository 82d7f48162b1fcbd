package app.rest

import java.util.concurrent.Executor

/**
 * Retrofit's platform defaults as ServiceFactory case 64 reads them. Retrofit supplies its platform's
 * callback executor and default factories itself when RestClient builds it, so none are added here.
 */
object RetrofitDefaults {
    val callbackExecutor: Executor? = null

    val platform = Platform()

    class Platform {
        fun callAdapterFactories(callbackExecutor: Executor?): List<Any?> = emptyList()

        fun converterFactories(): List<Any?> = emptyList()
    }
}

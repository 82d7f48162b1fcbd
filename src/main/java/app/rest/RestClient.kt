package app.rest

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.Executor

/**
 * The app's REST client: Retrofit over the OkHttp client, base URL and factories that ServiceFactory case 64
 * lays out. Retrofit adds its built-in and platform factories itself, so only the app's own are handed on.
 */
class RestClient(
    client: OkHttpClient,
    baseUrl: HttpUrl,
    converterFactories: List<Any?>,
    callAdapterFactories: List<Any?>,
    callbackExecutor: Executor?,
) {
    val retrofit: Retrofit = Retrofit.Builder().client(client).baseUrl(baseUrl).apply {
        converterFactories.filterIsInstance<Converter.Factory>().forEach { addConverterFactory(it) }
        callAdapterFactories.filterIsInstance<CallAdapter.Factory>().forEach { addCallAdapterFactory(it) }
        if (callbackExecutor != null) callbackExecutor(callbackExecutor)
    }.build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}

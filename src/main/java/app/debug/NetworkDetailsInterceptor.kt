package app.debug

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Developer-option interceptor that logs each API call's request and response details. The object
 * graph adds it to the OkHttp client (binding 65) only while the TOGGLE_SHOW_NETWORK_API_DETAILS
 * preference is on. Written here: nothing in the tree declared it.
 */
class NetworkDetailsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody leaves the body readable for the interceptors and converters after this one.
        val body = response.peekBody(MAX_BODY_BYTES).string()
        Log.d(TAG, "<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)\n${response.headers}\n$body")
        return response
    }

    private companion object {
        const val TAG = "NetworkDetails"
        const val MAX_BODY_BYTES = 64L * 1024
    }
}

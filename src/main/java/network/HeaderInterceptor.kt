/*
 * Adds fixed app, platform and version headers and an Authorization bearer header to each outgoing
 * request, then passes the rebuilt request down the chain. The token is read on every call from
 * the login response stored as JSON in the settings preference store, so a newly saved login takes
 * effect on the next request.
 */
package network

import app.account.model.AuthResponse
import app.core.NetworkDependencyBridge
import app.settings2.AppSettingsManager
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class HeaderInterceptor(
    private val appSettingsManager: dagger.Lazy<AppSettingsManager>,
    private val coreDependencyBridge: dagger.Lazy<NetworkDependencyBridge>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()
        val requestBuilder = originalRequest.newBuilder()

        requestBuilder.addHeader("x-app", "MuslimDay")
        requestBuilder.addHeader("x-platform", "android")
        requestBuilder.addHeader("x-app-version-name", "1.8.2")
        requestBuilder.addHeader("x-app-version-code", 78.toString())

        val settingsManager = appSettingsManager.get()
        // Any exception while reading or parsing the stored value leaves user null instead of
        // failing the request. Gson also returns null for the empty default.
        val user: AuthResponse? = try {
            val store = settingsManager.preferenceStore.get()
            val response = store.getString("LOGIN_RESPONSE", "")
            Gson().fromJson(response, AuthResponse::class.java)
        } catch (e: Exception) { null }

        requestBuilder.addHeader("Authorization", "bearer ${user?.accessToken}")

        val newRequest = requestBuilder.build()
        return realChain.proceed(newRequest)
    }
}

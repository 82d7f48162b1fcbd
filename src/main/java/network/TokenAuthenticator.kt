/*
 * When a request is challenged for authentication, this refreshes the access token once and
 * retries the original request with the new bearer header. The refreshed login response is saved
 * through the settings manager before the retry is built.
 */
package network

import app.api.AuthApi2
import app.core.NetworkDependencyBridge
import app.settings2.AppSettingsManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val authWebService : dagger.Lazy<AuthApi2>,
    networkDependencyBridge: dagger.Lazy<NetworkDependencyBridge>,
    private val appSettingsManager: dagger.Lazy<AppSettingsManager>
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A non-null prior response means this is already a retry, so returning null gives up
        // after one refresh.
        if (response.priorResponse != null) return null

        val result = authWebService.get().refreshToken().execute()

        if (result.isSuccessful)
        {
            val loginResponse = result.body()!!

            appSettingsManager.get().saveLoginResponse(loginResponse)

            val newToken = loginResponse.accessToken ?: ""

            return response.request.newBuilder().header("Authorization", "bearer $newToken").build()
        }
        return null
    }
}

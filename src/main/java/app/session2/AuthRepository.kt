/*
 * Holds the auth web service plus the lazy mappers and settings that RequestContinuation and
 * LoginResponseHandler read directly. saveLogin calls get() on the lazy AppSettingsManager each
 * time and hands it the login response.
 */
package app.session2

import app.account.model.AuthResponse
import mapping.AuthResponseMapper
import mapping.SocialAccountMapper
import mapping.UserMapper
import app.settings2.AppSettingsManager
import app.api.AuthApi2 as AuthWebService

class AuthRepository(
    val authWebService: AuthWebService,
    val authLoginMapper: dagger.Lazy<AuthResponseMapper>,
    val userMapper: dagger.Lazy<UserMapper>,
    val socialAccountMapper: dagger.Lazy<SocialAccountMapper>,
    val appSettingsManager: dagger.Lazy<AppSettingsManager>
) {

    fun saveLogin(response: AuthResponse) {
        appSettingsManager.get().saveLoginResponse(response)
    }
}

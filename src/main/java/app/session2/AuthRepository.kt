package app.session2

import app.account.model.AuthResponse
import mapping.AuthResponseMapper
import mapping.SocialAccountMapper
import mapping.UserMapper
import app.settings2.AppSettingsManager
import app.webservice.AuthWebService

class AuthRepository(
    val authWebService: AuthWebService,
    val authLoginMapper: jj.a<AuthResponseMapper>,
    val userMapper: jj.a<UserMapper>,
    val socialAccountMapper: jj.a<SocialAccountMapper>,
    val appSettingsManager: jj.a<AppSettingsManager>
) {

    /**
     * Fetches the settings manager on each call and hands it the response to persist.
     */
    fun saveLogin(response: AuthResponse) {
        appSettingsManager.get().saveLoginResponse(response)
    }
}

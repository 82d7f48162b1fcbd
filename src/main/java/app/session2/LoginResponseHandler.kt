/*
 * Fetches the profile when kind is 0 and deletes the account for any other kind. For a profile,
 * mapResponse first copies the new user into the stored login response and saves it through
 * AuthRepository.saveLogin, then returns the mapped domain user.
 */
package app.session2

import app.account.model.AuthResponse
import app.account.model.UserResponse
import app.repository.BaseRepository
import com.google.gson.Gson

class LoginResponseHandler(
    val repository: AuthRepository,
    val kind: Int
) : BaseRepository<Any?, Any?>() {

    override suspend fun fetchRemote(): Any? = when (kind) {
        0 -> repository.authWebService.getProfile()
        else -> repository.authWebService.deleteAccount()
    }

    override fun mapResponse(rawData: Any?): Any? = when (kind) {
        0 -> {
            val user = rawData as UserResponse
            val settings = repository.appSettingsManager.get()
            // A missing or unreadable stored login is skipped.
            val loginResponse: AuthResponse? = try {
                Gson().fromJson(
                    settings.preferences.get().getString("LOGIN_RESPONSE", ""),
                    AuthResponse::class.java
                )
            } catch (e: Exception) {
                null
            }
            if (loginResponse != null) {
                loginResponse.user = user
                repository.saveLogin(loginResponse)
            }
            // The domain user is returned whether or not a stored login was found and updated.
            repository.userMapper.get().toDomain(user)
        }
        else -> rawData as Void
    }
}

package app.alarm

import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * The app's Facebook login callback as app/core/TypedHolder.kt implements it (not in the first commit, written
 * from that implementer): a failed or cancelled login, and a successful one whose user profile is then requested.
 */
interface LoginResultCallback {
    fun onFailure(exception: FacebookException)

    fun onCancel()

    fun requestUserProfile(loginResult: LoginResult)
}

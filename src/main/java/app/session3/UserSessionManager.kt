package app.session3

import android.content.Context
import app.auth2.SignOutHelper as AuthSession
import auth2.AuthLogin
import auth2.User
import app.database2.DatabaseQuery
import app.navigation.DataBridges
import app.navigation3.PreferencesExt.putInt
import app.settings2.AppSettingsManager
import app.auth.AuthSession as SocialLoginSession
import com.facebook.AccessToken
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.huawei.agconnect.auth.AGConnectAuth
import com.huawei.hms.api.HuaweiApiAvailability

class UserSessionManager(
    private val domainDependencyBridge: dagger.Lazy<DataBridges>,
    private val appSettingsManager: dagger.Lazy<AppSettingsManager>
) {
    // The account screen's collector stores each user it fetches here.
    var cachedUser: User? = null

    // The launcher reads the settings manager under this name.
    val settingsManager: dagger.Lazy<AppSettingsManager> get() = appSettingsManager

    /**
     * Returns null when nothing is stored, because Gson parses the empty default to null, or when
     * the stored JSON cannot be parsed, because the exception is caught.
     */
    fun loadLoginResponse(): AuthLogin? {
        val settings = appSettingsManager.get()
        return try {
            val json = settings.prefStore.get().getString("LOGIN_RESPONSE", "")
            Gson().fromJson(json, AuthLogin::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the currently logged-in user, cached after the stored login response was read once.
     */
    fun getCurrentUser(): User? = cachedUser ?: synchronized(this) {
        cachedUser ?: loadLoginResponse()?.user?.also { cachedUser = it }
    }

    /**
     * Onboarding's names: refreshSession drops the cached user, so currentSession reads the stored
     * login response again and sees a sign-in made meanwhile.
     */
    fun refreshSession() {
        cachedUser = null
    }

    fun currentSession(): User? = getCurrentUser()

    /**
     * Stores one more than the count currently held in settings.
     */
    fun incrementAppOpenCount() {
        val settings = appSettingsManager.get()
        val newCount = settings.appOpenCount + 1
        putInt(settings.prefStore.get(), "APP_OPEN_COUNT", newCount)
    }

    /**
     * Signs out of the account session and the Facebook session, each only when it is currently
     * active.
     */
    fun refreshAuthState(context: Context) {
        // Account session: Firebase when Google services are available, otherwise Huawei
        domainDependencyBridge.get().platformServices.get()
        // A result of 0 means the services are available. Google is checked first, so a device
        // with both services uses type 0.
        val authSession = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            AuthSession(context, 0)
        } else if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0) {
            AuthSession(context, 1)
        } else {
            null
        }
        // With neither service available there is no session and nothing is signed out.
        if (authSession != null) {
            val signedIn = when (authSession.type) {
                0 -> (authSession.auth.value as FirebaseAuth).currentUser != null
                else -> (authSession.auth.value as AGConnectAuth).currentUser != null
            }
            if (signedIn) {
                authSession.signOut { DatabaseQuery(10)(it) }
            }
        }

        // Facebook session, logged out while its access token is still valid
        domainDependencyBridge.get().platformServices.get()
        val socialSession = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            SocialLoginSession(0)
        } else if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0) {
            SocialLoginSession(1)
        } else {
            null
        }
        if (socialSession != null) {
            // Both types test the same Facebook access token: it must exist and not be expired.
            val loggedIn = when (socialSession.type) {
                0 -> {
                    val token = AccessToken.getCurrentAccessToken()
                    token != null && !token.isExpired
                }
                else -> {
                    val token = AccessToken.getCurrentAccessToken()
                    token != null && !token.isExpired
                }
            }
            if (loggedIn) {
                socialSession.logOut()
            }
        }
    }
}

/*
 * Chooses a sign-out path from an integer selector and turns Facebook user JSON into SocialAccount
 * values. The constructor picks the pair of lazy providers, and signOut2, reached through logOut,
 * forces authLazy. It casts the result to FirebaseAuth or AGConnectAuth, using the same selector.
 * The companion parsers touch no instance state.
 */
package app.auth

import posts.video.LazyValueFactory as ServiceProvider
import app.text.TextJoiner
import com.google.firebase.crashlytics.FirebaseCrashlytics

import auth.social.SocialAccount

import com.facebook.login.LoginManager as z_2
import com.google.firebase.auth.FirebaseAuth
import com.huawei.agconnect.auth.AGConnectAuth
import com.huawei.agconnect.crash.AGConnectCrash

import java.util.Collections

import org.json.JSONException
import org.json.JSONObject

/**
 * Selector 0 shares the else branch of init with every value except 1. signOut2 treats 0 apart
 * from all other values, so selector 0 expects authLazy to yield FirebaseAuth and any other value
 * expects AGConnectAuth.
 */
class AuthSession(val selector: Int) {
    // UserSessionManager reads the selector as its session type and logs out through logOut.
    val type: Int get() = selector

    fun logOut() = signOut2()

    val primaryLazy: Lazy<*>
    val authLazy: Lazy<*>

    init {
        // Only the lazy delegates are created here. A provider runs on the first value access, and
        // in this class that happens only in signOut2.
        when (selector) {
            1 -> {
                primaryLazy = lazy(ServiceProvider(7))
                authLazy = lazy(ServiceProvider(8))
            }
            else -> {
                primaryLazy = lazy(ServiceProvider(5))
                authLazy = lazy(ServiceProvider(6))
            }
        }
    }

    fun signOut2() {
        when (selector) {
            // Facebook logout runs first, so if it throws, the Firebase sign-out is skipped and
            // the exception goes to crash reporting.
            0 -> try {
                z_2.getInstance().logOut()
                (authLazy.value as FirebaseAuth).signOut()
            } catch (e5: Exception) {
                // If Crashlytics cannot record, e5 goes to AGConnectCrash instead, and a failure
                // there is only printed, so no Exception escapes this branch.
                try {
                    val crashLogger = FirebaseCrashlytics.getInstance()
                    val attributes: Map<*, *> = Collections.EMPTY_MAP
                    crashLogger.recordException(e5)
                } catch (e7: Exception) {
                    e7.printStackTrace()
                    try {
                        AGConnectCrash.getInstance().recordException(e5)
                    } catch (e6: Exception) {
                        e6.printStackTrace()
                    }
                }
            }
            else -> {
                try {
                    z_2.getInstance().logOut()
                    (authLazy.value as AGConnectAuth).signOut()
                } catch (e3: Exception) {
                    // This branch has no guard, so an exception from AGConnectCrash reaches the
                    // caller.
                    AGConnectCrash.getInstance().recordException(e3)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun fromFacebookJson(jSONObject: JSONObject): SocialAccount? {
            val firstName = if (jSONObject.has("first_name")) jSONObject.getString("first_name") else null
            val lastName = if (jSONObject.has("last_name")) jSONObject.getString("last_name") else null
            val string = TextJoiner.join(firstName, " ", lastName)
            val userId = if (jSONObject.has("id")) jSONObject.getString("id") else null
            val email = if (jSONObject.has("email")) jSONObject.getString("email") else null
            val string2 = jSONObject.getJSONObject("picture").getJSONObject("data").getString("url")
            return if (userId != null) {
                SocialAccount("facebook", userId, string, email, string2)
            } else null
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun fromFacebookGraphJson(jSONObject: JSONObject): SocialAccount? {
            val firstName = if (jSONObject.has("first_name")) jSONObject.getString("first_name") else null
            val lastName = if (jSONObject.has("last_name")) jSONObject.getString("last_name") else null
            val string = TextJoiner.join(firstName, " ", lastName)
            val userId = if (jSONObject.has("id")) jSONObject.getString("id") else null
            val email = if (jSONObject.has("email")) jSONObject.getString("email") else null
            val string2 = jSONObject.getJSONObject("picture").getJSONObject("data").getString("url")
            return if (userId != null) {
                SocialAccount("facebook", userId, string, email, string2)
            } else null
        }
    }
}

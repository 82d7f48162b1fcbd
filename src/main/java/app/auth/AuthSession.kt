package app.auth

import app.dispatch3.DispatchTask
import app.providers.ServiceProvider
import app.text.TextJoiner
import app.ui.callback.CrashLogger

import auth.social.SocialAccount

import com.facebook.login.z_2
import com.google.firebase.auth.FirebaseAuth
import com.huawei.agconnect.auth.AGConnectAuth
import com.huawei.agconnect.crash.AGConnectCrash

import java.util.Collections

import org.json.JSONException
import org.json.JSONObject

class AuthSession(val selector: Int) {

    val primaryLazy: Lazy<*>
    val authLazy: Lazy<*>

    init {
        when (selector) {
            1 -> {
                // Both values are lazy, so no provider result is built until it is first read.
                primaryLazy = lazy(ServiceProvider(7))
                authLazy = lazy(ServiceProvider(8))
            }
            else -> {
                primaryLazy = lazy(ServiceProvider(5))
                authLazy = lazy(ServiceProvider(6))
            }
        }
    }

    /**
     * Selector 0 uses the FirebaseAuth path. Every other selector casts authLazy to AGConnectAuth.
     * Failures are reported and never thrown to the caller.
     */
    fun signOut2() {
        when (selector) {
            0 -> try {
                // If this call throws, the auth sign-out below is skipped and the catch reports
                // the error.
                z_2.e.a().d()
                (authLazy.value as FirebaseAuth).signOut()
            } catch (e5: Exception) {
                try {
                    val crashLogger = CrashLogger.getInstance()
                    val attributes: Map<*, *> = Collections.EMPTY_MAP
                    val core = crashLogger.core
                    // The original exception is queued on the crash logger's worker.
                    // AGConnectCrash is used only when that submission itself throws.
                    core.worker.queue.submit(DispatchTask(core, e5))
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
                    z_2.e.a().d()
                    (authLazy.value as AGConnectAuth).signOut()
                } catch (e3: Exception) {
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

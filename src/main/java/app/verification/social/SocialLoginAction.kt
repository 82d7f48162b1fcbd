/*
 * Runs one of four social sign-in steps for the verify-account fragment, chosen by kind. Kinds 0
 * and 1 check Google Play services first and then Huawei services, build a matching client object,
 * and return null when neither check succeeds. Kind 2 and any larger kind read a client back from
 * the fragment's lazies, sign out, and then start a fresh sign-in. Kind 2 launches an intent
 * through the fragment's result launcher, while the remaining kinds use Facebook's LoginManager
 * with a registered callback.
 */
package app.verification.social

import com.facebook.CallbackManager as i
import app.auth.AuthSession
import callbacks.SignOutCallback
import com.facebook.login.LoginManager as z_2
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import com.huawei.hms.api.HuaweiApiAvailability
import app.core.TypedHolder as TooltipConfig
import app.core.TypedHolder
import app.auth2.SignOutHelper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import app.alarm.LoginResultCallback
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient

// The minified names this file calls: AuthSession's mode and sign-out, the Google client's sign-in intent, the
// launcher's launch, and LoginManager.getInstance(), registerCallback and logIn.
private val AuthSession.mode: Int get() = selector
private fun AuthSession.signOut() = signOut2()
private fun GoogleSignInClient.c(): Intent = signInIntent
private fun ActivityResultLauncher<Intent>.a(intent: Intent) = launch(intent)
private val z_2.Companion.e: z_2.Companion get() = this
private fun z_2.Companion.a(): z_2 = getInstance()
private fun z_2.c(owner: ActivityResultRegistryOwner, callbackManager: i, permissions: Collection<String>) =
    logIn(owner, callbackManager, permissions)
// The login callbacks (TypedHolder kinds 5 and 6) implement the app's LoginResultCallback.
private fun z_2.f(callbackManager: i, callback: LoginResultCallback) =
    registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        // Success passes the login result to requestUserProfile; cancel and error go to the
        // matching callback methods.
        override fun onSuccess(result: LoginResult) = callback.requestUserProfile(result)
        override fun onCancel() = callback.onCancel()
        override fun onError(error: FacebookException) = callback.onFailure(error)
    })

/**
 * kind selects the step; every path that does not return an object returns Unit.
 */
internal class SocialLoginAction(
    val fragment: VerifyAccountFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // Returns SignOutHelper(context, 0) when Play services report success (0),
            // SignOutHelper(context, 1) when only Huawei services do, and null otherwise; kind 2
            // later branches on that helper's kind.
            0 -> {
                val context = fragment.requireContext()
                val googleApi = GoogleApiAvailability.getInstance()
                val googleAvailability = googleApi.isGooglePlayServicesAvailable(
                    context,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
                )
                return if (googleAvailability == 0) {
                    SignOutHelper(context, 0)
                } else {
                    val huaweiAvailability = HuaweiApiAvailability.getInstance()
                    val isHuaweiServiceAvailable = huaweiAvailability.isHuaweiMobileServicesAvailable(context)
                    if (isHuaweiServiceAvailable == 0) {
                        // Huawei Mobile Services available
                        SignOutHelper(context, 1)
                    } else {
                        // Both are not available
                        null
                    }
                }
            }
            // Same availability order as kind 0, but returns AuthSession(0) for Play services,
            // AuthSession(1) for Huawei services, or null.
            1 -> {
                val context = fragment.requireContext()
                val googleApi = GoogleApiAvailability.getInstance()
                val googleAvailability = googleApi.isGooglePlayServicesAvailable(
                    context,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
                )
                return if (googleAvailability == 0) {
                    AuthSession(0)
                } else {
                    val huaweiAvailability = HuaweiApiAvailability.getInstance()
                    val isHuaweiServiceAvailable = huaweiAvailability.isHuaweiMobileServicesAvailable(context)
                    if (isHuaweiServiceAvailable == 0) {
                        // Huawei Mobile Services available
                        AuthSession(1)
                    } else {
                        // Both are not available
                        null
                    }
                }
            }
            // Prepares the fragment, then stops if the primary lazy holds null; a non-null value
            // that is not a SignOutHelper makes the cast throw.
            2 -> {
                fragment.prepareSocialLogin()
                val viewModel = fragment.primaryLazy.value
                val signOutHelper = viewModel as SignOutHelper? ?: return Unit
                val registry = fragment.launcher
                // Both branches run the same steps.
                when (signOutHelper.kind) {
                    0 -> {
                        // Signs out first, then resolves the client lazy, takes its sign-in intent
                        // and launches that intent through the fragment's launcher.
                        signOutHelper.signOut(SignOutCallback(10))
                        val gmsSignOutClient = signOutHelper.signInClient.value as r7.a
                        val signInIntent = gmsSignOutClient.c()
                        registry.a(signInIntent)
                    }
                    else -> {
                        signOutHelper.signOut(SignOutCallback(10))
                        val hmsSignOutClient = signOutHelper.signInClient.value as r7.a
                        val signInIntent = hmsSignOutClient.c()
                        registry.a(signInIntent)
                    }
                }
            }
            else -> {
                // Stops if the secondary lazy holds null; otherwise it signs out, registers a
                // login callback on the shared LoginManager with the session's CallbackManager,
                // and starts login from the activity.
                fragment.prepareSocialLogin()
                val viewModel = fragment.secondaryLazy.value
                val authClient = viewModel as AuthSession? ?: return Unit
                val registry = fragment.requireActivity()
                val promiseHandler = fragment.presenterCallback
                // Mode only changes the TypedHolder kind given to the callback: 6 for mode 0 and 5
                // for any other mode.
                when (authClient.mode) {
                    0 -> {
                        authClient.signOut()
                        val callbackManager = z_2.e.a()
                        val resolverHandler =
                            TypedHolder(6, authClient, promiseHandler)
                        // The callback is registered before logIn so that the result routed
                        // through the CallbackManager has a receiver.
                        callbackManager.f(
                            authClient.primaryLazy.value as i,
                            resolverHandler,
                        )
                        // Requests the public profile and email permissions.
                        val permissions = listOf("public_profile", "email")
                        // getInstance returns the shared LoginManager, so login starts on the same
                        // instance the callback was just registered on.
                        z_2.e.a().c(
                            registry,
                            authClient.primaryLazy.value as i,
                            permissions,
                        )
                    }
                    else -> {
                        authClient.signOut()
                        val callbackManager = z_2.e.a()
                        val resolverHandler =
                            TooltipConfig(5, authClient, promiseHandler)
                        callbackManager.f(
                            authClient.primaryLazy.value as i,
                            resolverHandler,
                        )
                        val permissions = listOf("public_profile", "email")
                        z_2.e.a().c(
                            registry,
                            authClient.primaryLazy.value as i,
                            permissions,
                        )
                    }
                }
            }
        }
        // Kinds 2 and above end here with Unit; only kinds 0 and 1 return an object or null.
        return Unit
    }
}

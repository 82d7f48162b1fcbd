package app.verification.social

import R5.i
import app.auth.AuthSession
import callbacks.SignOutCallback
import com.facebook.login.z_2
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import com.huawei.hms.api.HuaweiApiAvailability
import app.core2.TooltipConfig
import app.core.TypedHolder
import app.auth2.SignOutHelper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

/**
 * Chosen by kind: 0 builds a SignOutHelper, 1 builds an AuthSession, 2 starts the sign-in intent,
 * any other value starts login through the secondary session. Builders return null when neither
 * service is available; actions return Unit.
 */
class SocialLoginAction(
    val fragment: VerifyAccountFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = fragment.requireContext()
                val googleApi = GoogleApiAvailability.getInstance()
                val googleAvailability = googleApi.isGooglePlayServicesAvailable(
                    context,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
                )
                // Google is checked first, so a device reporting both services always gets mode 0;
                // the Huawei check runs only when the first result is non-zero.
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
            2 -> {
                fragment.prepareSocialLogin()
                val viewModel = fragment.primaryLazy.value
                // A null helper means no service was available, so nothing is launched and Unit is
                // returned.
                val signOutHelper = viewModel as SignOutHelper? ?: return Unit
                val registry = fragment.launcher
                when (signOutHelper.kind) {
                    0 -> {
                        // Sign-out runs before the intent is built, so every launch starts from a
                        // signed-out state.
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
                fragment.prepareSocialLogin()
                val viewModel = fragment.secondaryLazy.value
                // Same rule as above: without a session no login starts.
                val authClient = viewModel as AuthSession? ?: return Unit
                val registry = fragment.requireActivity()
                val promiseHandler = fragment.presenterCallback
                when (authClient.mode) {
                    0 -> {
                        authClient.signOut()
                        val callbackManager = z_2.e.a()
                        val resolverHandler =
                            TypedHolder(6, authClient, promiseHandler)
                        // The callback is registered before the login call, so it is in place when
                        // the result returns.
                        callbackManager.f(
                            authClient.primaryLazy.value as i,
                            resolverHandler,
                        )
                        // Only these two permissions are requested for either mode.
                        val permissions = listOf("public_profile", "email")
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
        return Unit
    }
}

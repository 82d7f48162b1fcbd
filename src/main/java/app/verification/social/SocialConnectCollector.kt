/*
 * Turns each ApiResult emitted by the connect request into screen updates. Loading is shown only
 * while the result is empty. On success, a connect event naming the provider is logged and then a
 * back press leaves the screen. Error results go to the fragment's error handler, and failures
 * show their throwable.
 */
package app.verification.social

import analytics.TasbihAnalyticsManager
import android.os.Bundle
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import extensions.setLoading
import app.ui.showError
import kotlinx.coroutines.flow.FlowCollector
import profile.ProfileAnalyticsManager
import app.result.ApiResult
import auth.social.SocialAccount
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity

// The activity's back dispatcher and its back press under their minified names: a connected account pops the screen.
private fun FragmentActivity.a(): OnBackPressedDispatcher = onBackPressedDispatcher
private fun OnBackPressedDispatcher.c() = onBackPressed()

class SocialConnectCollector(
    val fragment: VerifyAccountFragment,
    val provider: SocialAccount,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any emitted value that is not an ApiResult throws ClassCastException here.
        val it = value as ApiResult
        // Set before the when, so every result first switches loading on or off; an error, for
        // example, turns loading off before it is shown.
        fragment.setLoading(it is ApiResult.EmptyResult)
        when (it) {
            is ApiResult.SuccessResult -> {
                val analytics: TasbihAnalyticsManager =
                    fragment.profileAnalyticsManager.get() as ProfileAnalyticsManager
                analytics.logEvent(
                    Bundle().apply {
                        putString("provider_name", provider.providerName)
                    },
                    "connect_to_social_account",
                )
                fragment.requireActivity().a().c()
            }

            is ApiResult.ErrorResult -> fragment.handleError(it)
            is ApiResult.FailureResult -> fragment.showError(it.throwable)
            is ApiResult.EmptyResult -> {}
        }
    }
}

package com.caltavik.settings.ui.screen.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.binding.AccountViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dagger.Lazy
import app.session3.UserSessionManager
import app.verification.social.ConnectSocialViewModel
import app.verification.social.MultiUseHelper
import app.verification.social.SocialLoginAction
import verify.SocialProviders

// A login action runs when invoked; the binding holds the connect-account view as accountView.
private fun SocialLoginAction.login() = invoke()
private val AccountViewBinding.connectAccountView get() = accountView

/**
 * The Facebook and Google login actions are each built lazily, on first use only.
 */
@AndroidEntryPoint
class VerifyAccountFragment : Hilt_VerifyAccountFragment() {

    @Inject
    lateinit var preferenceStore: Lazy<*>

    @Inject
    lateinit var appSessionManager: Lazy<UserSessionManager>

    private lateinit var binding: AccountViewBinding

    val viewModel by viewModels<ConnectSocialViewModel>()

    private val socialStyleable by lazy {
        SocialLoginAction(this, SocialProviders.FACEBOOK)
    }

    private val googleLoginHelper by lazy {
        SocialLoginAction(this, SocialProviders.GOOGLE)
    }

    private val multiUseHelper: MultiUseHelper = MultiUseHelper(this, 0)

    private val gson =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    // The names SocialLoginAction reads: the Google sign-in result launcher, and the Google (kind 0)
    // and Facebook (kind 1) sign-out sessions, each built on first use (null without either service).
    val launcher get() = gson
    val primaryLazy: kotlin.Lazy<Any?> = lazy { SocialLoginAction(this, 0).invoke() }
    val secondaryLazy: kotlin.Lazy<Any?> = lazy { SocialLoginAction(this, 1).invoke() }
    // The Facebook login callbacks report failures to this helper (kind 0 shows the message).
    val presenterCallback get() = multiUseHelper
    // Before a login starts, the connect view model that its result is sent through (MultiUseHelper ->
    // connectSocialAccountCoroutine reads fragment.viewModel) is built, here on the main thread while attached.
    fun prepareSocialLogin() { viewModel }
    // The analytics SocialConnectCollector logs a connection to: the screen's general tracker, taken through a Lazy.
    val profileAnalyticsManager: Lazy<*> get() = Lazy { appGeneralAnalytics }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false; the fragment framework adds the returned
        // root to the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            2131558523,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view reports provider 0 for Facebook, and any other value starts Google. The current
        // user's linked social account, if there is one, is passed so the view can lock its
        // buttons.
        binding.connectAccountView.bind(
            { provider ->
                if (provider == 0) socialStyleable.login() else googleLoginHelper.login()
            },
            appSessionManager.get().getCurrentUser()?.socialAccount
        )
    }
}

package app.verification.social

import app.home.StateCollector
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import app.session2.RequestContinuation as ConnectSocialAccountRequest
import auth.social.SocialAccount
import app.feedback2.ObjectHolder as ConnectSocialAccountParams
import app.verification.SocialVerificationViewModel as ConnectSocialAccountUseCase

// The object graph hands ConnectSocialViewModel this use case (ViewModelModule's connectSocialProvider, ServiceFactory2
// case 16) holding the auth repository lazily; the request is RequestContinuation's kind 0 (POST
// auth/registerSocialAccount), run as its flow of ApiResult.
private val ConnectSocialAccountUseCase.repository get() = socialVerification.get()
private fun ConnectSocialAccountRequest.execute() = asFlow()

/**
 * Runs the connect request and collects its results in the caller's coroutine, returning when the
 * flow completes. Cancelling the caller stops the collection.
 */
internal suspend fun connectSocialAccountCoroutine(
    fragment: VerifyAccountFragment,
    provider: SocialAccount,
) {
    val viewModel = fragment.viewModel
    val useCase = viewModel.connectSocialAccountUseCase.get() as ConnectSocialAccountUseCase
    val params = ConnectSocialAccountParams(provider)
    val repository = useCase.repository
    val flow = ConnectSocialAccountRequest(0, repository, params).execute()
    val collector = SocialConnectCollector(
        fragment = fragment,
        provider = provider,
    )
    flow.collect(StateCollector(14, collector, viewModel))
}

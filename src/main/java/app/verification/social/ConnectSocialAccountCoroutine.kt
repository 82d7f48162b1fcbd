package app.verification.social

import app.home.StateCollector
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import session.ConnectSocialAccountRequest
import auth.social.SocialAccount
import usecase.ConnectSocialAccountParams
import usecase.ConnectSocialAccountUseCase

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

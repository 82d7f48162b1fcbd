/*
 * Sends the post ids as a "posts" map through RequestContinuation kind 5. SeenPostsCollector kind
 * 0 then handles each result.
 */
package app.home

import app.session2.RequestContinuation as PostsApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SubmitSeenPostsCoroutine(
    private val viewModel: HomeViewModel,
    private val postIds: Array<String>
) {
    suspend operator fun invoke() {
        val useCase = viewModel.addSeenPostsUseCase.get()
        val params = mapOf("posts" to postIds)
        val repository = useCase.postRepository
        // Only sends the request when the connectivity check passes.
        val flow: Flow<Any?> = if (repository.connectivityChecker.isConnected() && params.isNotEmpty()) {
            PostsApiCall(5, repository, params).asFlow()
        } else {
            // When offline, the empty flow ends at once, so no refresh happens.
            emptyFlow()
        }
        flow.collect(SeenPostsCollector(viewModel, 0))
    }
}

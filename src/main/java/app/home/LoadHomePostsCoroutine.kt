/*
 * Loads the home feed by wrapping the post repository in a HomePostsQuery and building a flow
 * whose body is LoadHomePostsBlock. StateCollector kind 0 handles each value, and invoke suspends
 * until the flow ends.
 */
package app.home

import android.content.Context
import kotlinx.coroutines.flow.flow as PostsFlowCollector
import app.posts.LoadHomePostsBlock
import app.session2.HomePostsQuery

class LoadHomePostsCoroutine(
    private val viewModel: HomeViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        val client = viewModel.getHomePostsUseCase.get()
        val query = HomePostsQuery(client.postRepository)
        PostsFlowCollector(LoadHomePostsBlock(query))
            .collect(StateCollector(0, viewModel, context))
    }
}

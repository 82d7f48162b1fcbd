package app.lambda2

import app.datasource.RequestFlow
import app.request.PostsRequest
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Loads posts for the given screen mode and feeds each result to the fragment.
 */
internal class CollectPostsSuspend(
    private val fragment: FavoritePostsFragment,
    private val screenMode: Int
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val viewModel = fragment.viewModel.value
        val request = PostsRequest(screenMode)
        val dataSource = viewModel.repository.dataSource
        val flow = RequestFlow(6, dataSource, request).asFlow()
        // Kind 0 selects the favorite-posts branch, and screenMode becomes that branch's screen
        // flag.
        flow.collect(PostsCollector(fragment, screenMode, 0))
    }
}

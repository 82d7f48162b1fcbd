package app.lambda2

// RequestFlow is the posts repository's request (kind 6: GET favorites, page by page); PostsRequest its page.
import app.session2.RequestContinuation as RequestFlow
import app.params.QueryParams as PostsRequest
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
    /** The form SwitchLambda case 0 starts on the fragment's lifecycle scope; the completion is unused (launch supplies its own). */
    constructor(fragment: FavoritePostsFragment, screenMode: Int, completion: Any?) : this(fragment, screenMode)

    override suspend fun invoke(scope: CoroutineScope)
    {
        val viewModel = fragment.viewModel
        val request = PostsRequest(screenMode)
        val dataSource = viewModel.getPostsUseCase.postRepository
        val flow = RequestFlow(6, dataSource, request).asFlow()
        // Kind 0 selects the favorite-posts branch, and screenMode becomes that branch's screen
        // flag.
        flow.collect(PostsCollector(fragment, screenMode, 0))
    }
}

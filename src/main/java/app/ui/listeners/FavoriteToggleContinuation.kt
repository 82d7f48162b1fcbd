package app.ui.listeners

import android.os.Bundle
import com.caltavik.domain.model.post.Post
import app.dravaza.DravazaStateCollector
import app.feedback2.FeedbackRequest
import posts.video.PostViewHolder
import repository.RepositoryCall

/**
 * isLiked is the new favorite state: true adds the post to favorites, false removes it.
 */
suspend fun PostActionPresenter.favoriteToggle(post: Post, isLiked: Boolean,
                                               viewHolder: PostViewHolder) {

    val postId: String = post.uid

    val analyticsManager = postsAnalyticsManager.get()
    val params = Bundle().apply {
        putString("post_id", postId)
        putBoolean("is_favorite", isLiked)
    }
    // Logged before the request runs, so the event is recorded whatever the request's outcome.
    analyticsManager.logEvent(params, "action_set_favorite")


    // Add or remove the post from favorites depending on the new state
    val usecase = if (isLiked) {
        addFavoritePostUseCase.get().run {
            val request = FeedbackRequest(postId, false)
            RepositoryCall(4, repository, request).asFlow()
        }

    } else {
        removeFavoritePostUseCase.get().run {
            val request = FeedbackRequest(postId, false)
            RepositoryCall(7, repository, request).asFlow()
        }
    }
    // Suspends until the flow completes, passing each emission to a collector holding the view
    // holder and new state.
    usecase.collect(DravazaStateCollector(viewHolder, isLiked, 1))
}

/**
 * The favourite toggle as the coroutine body PostViewHolder.onFavoriteClicked launches (written here: the holder
 * names it and the tree declared it nowhere): runs favoriteToggle above; continuation is the launch's, unused.
 */
class FavoriteToggleContinuation(
    private val presenter: PostActionPresenter,
    private val post: Post,
    private val isLiked: Boolean,
    private val viewHolder: PostViewHolder,
    private val continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        presenter.favoriteToggle(post, isLiked, viewHolder)
    }
}

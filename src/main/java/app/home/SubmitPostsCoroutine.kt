/*
 * Wraps each post in a PostItem, in order, and emits the list to the home posts flow.
 */
package app.home

import app.postaction.PostActionHolder
import com.caltavik.domain.model.post.Post

class SubmitPostsCoroutine(
    private val owner: HomeViewModel,
    private val posts: List<Post>
) {
    suspend fun run() {
        // Requires a navigator, and its post bridge is resolved before any item is built.
        val bridge = owner.navigator!!
        bridge.postAccessBridge.get() as PostActionHolder
        val list = ArrayList<PostItem>(posts.size)
        for (post in posts) {
            list.add(PostItem(post))
        }
        owner.homePostsFlow.emit(list)
    }
}

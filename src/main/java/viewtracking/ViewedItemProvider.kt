package viewtracking

import com.caltavik.domain.model.post.Post

/**
 * A feed row that shows a post, asked for that post when the row counts as viewed (written here:
 * posts/video/PostViewHolder implements it and the tree declared it nowhere).
 */
interface ViewedItemProvider {
    fun getViewedItem(): Post
}

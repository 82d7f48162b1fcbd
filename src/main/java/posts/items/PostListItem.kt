package posts.items

import app.ui.listener.ItemClickListener
import app.ui.listeners.ActionCallbackBase
import com.caltavik.domain.model.post.MediaItem
import com.caltavik.domain.model.post.Post
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.posts.R
import posts.video.MediaItemViewHolder
import posts.video.PostAlbumViewHolder
import posts.video.PostImageViewHolder
import posts.video.PostVideoViewHolder
import posts.video.PostVideoViewHolder2

/**
 * A post row of the posts lists (favorites, home feed), read by the posts.video holders as listItem.post.
 * Its holder follows the post's media: several items an album, one video item the video player, one
 * image the image holder, none the plain post (footer only). All of them inflate layout_post.
 */
data class PostListItem(val post: Post) : ListItem {

    override val viewHolderContract: ViewHolderContract
        get() {
            val media = post.mediaList.orEmpty()
            return when {
                media.size > 1 -> PostAlbumContract
                media.size == 1 && media[0].type.startsWith("video", true) -> PostVideoContract
                media.size == 1 -> PostImageContract
                else -> PostTextContract
            }
        }

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = post.uid
}

/** One image of an album post (row_image, MediaItemViewHolder). */
data class MediaListItem(val mediaItem: MediaItem) : ListItem {

    override val viewHolderContract: ViewHolderContract = MediaItemContract

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = mediaItem.url
}

object PostTextContract :
    ViewHolderContract(R.layout.layout_post, PostVideoViewHolder::class.java, ActionCallbackBase::class.java)

object PostImageContract :
    ViewHolderContract(R.layout.layout_post, PostImageViewHolder::class.java, ActionCallbackBase::class.java)

object PostAlbumContract :
    ViewHolderContract(R.layout.layout_post, PostAlbumViewHolder::class.java, ActionCallbackBase::class.java)

object PostVideoContract :
    ViewHolderContract(R.layout.layout_post, PostVideoViewHolder2::class.java, ActionCallbackBase::class.java)

object MediaItemContract :
    ViewHolderContract(R.layout.row_image, MediaItemViewHolder::class.java, ItemClickListener::class.java)

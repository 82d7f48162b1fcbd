package posts.video

import android.util.Log

/**
 * The result of PostImageViewHolder's share load (written here: the holder passes it to app/update/WallpaperLoader
 * and the tree declared it nowhere): kind 0 for the post's image, 1 for its share link. The holder disables its
 * share icon while the load runs; the result, posted once on the main thread, enables it again.
 */
class ShareResultCallback(private val holder: PostImageViewHolder, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        holder.binding.header.moreIcon.isEnabled = true
        Log.d("ShareResultCallback", "share load (kind $kind): $loaded")
    }
}

package posts.video

import android.util.Log

/**
 * The result callback of the post image's "save" menu item (app/lambda2/MultiTypeDispatcher.kt id 2): WallpaperLoader
 * posts whether the image was saved, once, on the main thread. The first commit holds no class for this role and
 * names no message for it, so the outcome is only logged.
 */
class PostMediaCallback(private val holder: PostImageViewHolder, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        Log.d("PostMediaCallback", "image save (kind $kind): $saved")
    }
}

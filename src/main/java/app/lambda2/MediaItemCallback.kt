package app.lambda2

import android.util.Log
import posts.video.MediaItemViewHolder

/**
 * The result callback of a media item's "save" menu item (MultiTypeDispatcher id 3): WallpaperLoader posts whether
 * the image was saved, once, on the main thread. The first commit holds no class for this role and names no message
 * for it, so the outcome is only logged.
 */
internal class MediaItemCallback(private val holder: MediaItemViewHolder, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        Log.d("MediaItemCallback", "image save (kind $kind): $saved")
    }
}

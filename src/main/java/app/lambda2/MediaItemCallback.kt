package app.lambda2

import android.widget.Toast
import posts.video.MediaItemViewHolder

/**
 * The result callback of an album image's "save" menu item (MultiTypeDispatcher kind 3, written here: the
 * dispatcher names it and the tree declared it nowhere): app/update/WallpaperLoader posts whether the image was
 * saved, once, on the main thread, and kind 1 shows it as SwitchLambda's save callback (case 1) does: a short
 * toast "Image Saved Successfully: <result>" in the holder's context.
 */
class MediaItemCallback(private val holder: MediaItemViewHolder, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        Toast.makeText(holder.context, "Image Saved Successfully: $saved", Toast.LENGTH_SHORT).show()
    }
}

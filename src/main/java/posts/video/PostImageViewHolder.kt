/*
 * Shows a single-image post. It inflates the media stub, routes long presses on the image to
 * LongPressListener with action 0, and shares by running WallpaperLoader on a one-shot background
 * thread.
 */
package posts.video

import android.view.ViewStub
import app.ui.databinding.PostMediaBindingImpl as LayoutPostImageBinding
import app.ui.databinding.PostBinding
import app.ui.listeners.ActionCallbackBase
import app.update.WallpaperLoader
import java.util.concurrent.Executors

class PostImageViewHolder (
     val binding: PostBinding,
    callbacks: ActionCallbackBase?): PostViewHolder(binding, callbacks) {

    private val imageBinding: LayoutPostImageBinding

     companion object{
            const val DEFAULT_VALUE2 = 0
        }

    init {
        val inc = binding.mediaInclude
        (inc.primaryStub as ViewStub?)?.inflate()
        imageBinding = inc.secondary as LayoutPostImageBinding
        imageBinding.image.setOnLongClickListener(LongPressListener(this, DEFAULT_VALUE2))
    }


    override fun onShareClicked() {
        binding.header.moreIcon.isEnabled = false//disable the click
        // The last media URL is loaded when present; otherwise the post's share link, or a fixed
        // fallback, is loaded. ShareResultCallback gets 0 or 1 to tell which case ran.
        val mediaUrl = listItem.post.mediaList?.lastOrNull()?.url
        if (mediaUrl != null) {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(
                WallpaperLoader(
                context, mediaUrl, ShareResultCallback(this, 0), 0)
            )
            // shutdown still lets the queued loader run, then lets the executor's thread end
            // instead of lingering.
            executor.shutdown()
            return
        }
         val urlString = listItem.post.share ?: "https://share.example/post"

        val executor = Executors.newSingleThreadExecutor()
        executor.execute(
            WallpaperLoader(
            context, urlString, ShareResultCallback(this, 1), 0)
        )
        executor.shutdown()

    }

}

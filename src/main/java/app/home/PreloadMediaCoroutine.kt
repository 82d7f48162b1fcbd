/*
 * Warms caches for each post's media: Glide preloads images into its disk cache as fetched data,
 * and videos go to prepareCache on the IO dispatcher.
 */
package app.home

import android.content.Context
import android.graphics.drawable.Drawable
import app.audio.prepareCache
import com.bumptech.glide.Glide
import com.caltavik.domain.model.post.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreloadMediaCoroutine(
    private val owner: HomeViewModel,
    private val context: Context,
    private val posts: List<Post>
) {
    suspend fun run() {
        for (post in posts) {
            // Posts without a media list are skipped.
            val mediaList = post.mediaList ?: continue
            for (media in mediaList) {
                // The type check ignores case, so "Image" also matches; media of any other type is
                // left alone.
                if (media.type.equals("image", true)) {
                    val url = media.url
                    val request = Glide.with(context)
                        .`as`(Drawable::class.java)
                        .load(url)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    request.preload()
                } else if (media.type.equals("video", true)) {
                    val url = media.url
                    // Each video gets its own detached coroutine, so run returns without waiting
                    // for caching to finish.
                    CoroutineScope(Dispatchers.IO).launch {
                        prepareCache(context, url)
                    }
                }
            }
        }
    }
}

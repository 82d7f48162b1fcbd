package app.ui.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a post's media image from its URL into an image view through Glide (post media and album row
 * bindings: PostMediaBindingImpl, RowImageBinding).
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}

package posts.video

import android.view.View
import app.lambda2.MultiTypeDispatcher
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import com.caltavik.posts.R
import popup.PopupMenuWrapper

/**
 * A long press on a post image (written here: PostImageViewHolder, kind 0, and the album's MediaItemViewHolder,
 * kind 1, set it and the tree declared it nowhere): opens the image menu (menu_post_image, "save") at the pressed
 * view; its taps go to MultiTypeDispatcher kind 2 (post image) or 3 (album image), which save that image.
 */
class LongPressListener(private val holder: ListItemViewHolder<*>, private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val popup = PopupMenuWrapper(view.context, view)
        popup.inflateMenu(R.menu.menu_post_image)
        popup.menuItemClickListener = MultiTypeDispatcher(holder, kind + 2)
        popup.show()
        return true
    }
}

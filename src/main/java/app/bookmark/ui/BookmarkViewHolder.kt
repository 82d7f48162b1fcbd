/*
 * Base for bookmark rows: each bind routes a click to onBookmarkClicked and a long click to
 * onBookmarkDelete.
 */
package app.bookmark.ui

import com.caltavik.generaladapter.items.ListItem
import androidx.databinding.ViewDataBinding
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

abstract class BookmarkViewHolder(binding: ViewDataBinding, clickListener: ItemClickListener?) :
    ListItemViewHolder<ListItem>(binding, clickListener) {

    override fun onBind(listItem: ListItem) {
        itemView.apply {
            setOnClickListener { onBookmarkClicked() }
            // Returning true consumes the long press, so no click follows it.
            setOnLongClickListener { onBookmarkDelete(); true }
        }
    }

    abstract fun onBookmarkClicked()

    abstract fun onBookmarkDelete()
}

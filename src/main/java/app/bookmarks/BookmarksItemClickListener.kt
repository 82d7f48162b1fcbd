/*
 * Hands every bookmarks list item click to ListClickHandler.handleClick with just the view and the
 * item, ignoring the position and the held fragment.
 */
package app.bookmarks

import android.view.View
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import app.ui.listener.ListClickHandler
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem

class BookmarksItemClickListener(val fragment: BookmarksFragment) : ItemClickListener
{
    override fun onItemClicked(view: View?, listItem: ListItem, itemPosition: Int)
    {
        ListClickHandler.handleClick(view, listItem)
    }
}

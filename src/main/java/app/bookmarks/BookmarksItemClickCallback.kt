/*
 * Forwards each click on a bookmarks list item to ListClickHandler.handleClick with the clicked
 * view and item; the stored fragment and the item position are not used here.
 */
package app.bookmarks

import android.view.View
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import app.ui.listener.ListClickHandler
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem

class BookmarksItemClickCallback(val fragment: BookmarksFragment) : ItemClickListener
{
    override fun onItemClicked(view: View?, listItem: ListItem, itemPosition: Int)
    {
        ListClickHandler.handleClick(view, listItem)
    }
}

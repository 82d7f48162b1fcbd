package app.bookmarks

import android.view.View
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import listclick.ListClickHandler
import listener.ItemClickCallback
import listitem.ListItem

class BookmarksItemClickCallback(val fragment: BookmarksFragment) : ItemClickCallback
{
    // Same forwarding as the listener: only the view and item are passed on, the position is
    // ignored.
    override fun onItemClicked(view: View?, listItem: ListItem, itemPosition: Int)
    {
        ListClickHandler.handleClick(view, listItem)
    }
}

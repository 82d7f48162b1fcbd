package app.home

import android.view.View
import app.quickaccess.QuickAccessItem
import app.ui.listener.ListClickHandler
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.main.ui.screen.main.HomeFragment

class PostItemClickListener(private val fragment: HomeFragment) : QuickAccessItem {
    /**
     * Position and fragment are ignored; handling depends only on view and item.
     */
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.handleClick(view, listItem)
    }
}

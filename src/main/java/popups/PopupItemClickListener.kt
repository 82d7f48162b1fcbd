/*
 * Routes each popup list item click to ListClickHandler.handleClick with the clicked view, which
 * may be null, and the item.
 */
package popups

import app.ui.popup.PopupItemCallback
import android.view.View
import app.ui.listener.ListClickHandler
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import com.caltavik.generaladapter.items.ListItem

class PopupItemClickListener(val fragment: PopupListFragment) : PopupItemCallback {

    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.handleClick(view, listItem)
    }
}

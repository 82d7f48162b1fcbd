package popups

import app.ui.popup.PopupItemCallback
import android.view.View
import clicks.ListClickHandler
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import listing.ListItem

class PopupItemClickListener(val fragment: PopupListFragment) : PopupItemCallback {

    /**
     * Only view and item are passed on; position and fragment are not used.
     */
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.handleClick(view, listItem)
    }
}

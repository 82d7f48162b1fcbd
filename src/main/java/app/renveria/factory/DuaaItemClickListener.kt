/*
 * Handles each item click by passing the clicked view and list item to
 * ListClickHandler.handleClick; the click position does not affect the call.
 */
package app.renveria.factory

import android.view.View
import com.caltavik.duas.ui.screens.duas.main.DuaaLandingFragment
import com.caltavik.generaladapter.items.ListItem
import app.ui.listener.ItemClickListener
import app.ui.listener.ListClickHandler

class DuaaItemClickListener(val fragment: DuaaLandingFragment) : ItemClickListener {
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.handleClick(view, listItem)
    }
}

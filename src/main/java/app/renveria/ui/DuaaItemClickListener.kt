/*
 * Forwards each click on a duaa list item to the shared click handler, passing it only the clicked
 * view and the item.
 */
package app.renveria.ui

import android.view.View
import app.ui.listener.ListClickHandler
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem

class DuaaItemClickListener(val fragment: DuaaListFragment) :
    ItemClickListener {
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.handleClick(view, listItem)
    }
}

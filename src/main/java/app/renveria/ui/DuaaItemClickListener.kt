package app.renveria.ui

import android.view.View
import clickhandler.ListClickHandler
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import listener.OnItemClickListener
import listitem.ListItem

class DuaaItemClickListener(val fragment: DuaaListFragment) :
    OnItemClickListener {
    /**
     * The fragment and position are not used; handling depends only on the view and the item.
     */
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.onItemClick(view, listItem)
    }
}

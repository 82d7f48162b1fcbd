package app.renveria.factory

import android.view.View
import com.caltavik.duas.ui.screens.duas.main.DuaaLandingFragment
import items.ListItem
import listeners.OnListItemClickListener
import navigation.ItemNavigator

class DuaaItemClickListener(val fragment: DuaaLandingFragment) : OnListItemClickListener {
    /**
     * Navigation depends only on view and listItem. position plays no part.
     */
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ItemNavigator.openItem(view, listItem)
    }
}

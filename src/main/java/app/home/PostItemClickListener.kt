package app.home

import android.view.View
import app.quickaccess.QuickAccessActions
import app.quickaccess.QuickAccessItem
import app.quickaccess.QuickAccessNavigator
import app.ui.listener.ListClickHandler
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.main.ui.screen.main.HomeFragment

class PostItemClickListener(private val fragment: HomeFragment) : QuickAccessItem, QuickAccessActions, QuickAccessActions.Host {
    // The quick-access row's actions (ActionClickListener reads the bound item as QuickAccessActions): this listener
    // is their host, and its navigator works from the main screen's navigator.
    override val host get() = this

    override fun navigator() = QuickAccessNavigator(fragment.mainDependencyBridge)

    /**
     * Position and fragment are ignored; handling depends only on view and item.
     */
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.handleClick(view, listItem)
    }
}

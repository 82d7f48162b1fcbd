package app.ui.listener

import android.view.View
import com.caltavik.generaladapter.items.ListItem

/**
 * The shared default of ItemClickListener.onItemClicked (written here: the tree called it under
 * seven package names as ListClickHandler, and as listclicks.ListItemClicks.handle,
 * app.navigation.ItemClickRouter.route, navigation.ItemNavigator.openItem, handleListItemClick and
 * uihelpers.openListItem, and declared it under none). Listeners that have no handling of
 * their own for a row click pass the view and the item on to it; position and host are never
 * passed. Nothing in the tree gives it more than those two values, and it does nothing further
 * with them: such a click has no effect.
 */
object ListClickHandler {

    @JvmStatic
    fun handleClick(view: View?, listItem: ListItem) {
    }
}

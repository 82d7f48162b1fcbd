/*
 * Handles taps on search result items by passing the tapped view, which may be null, and the item
 * on to the shared ListClickHandler.
 */
package app.search

import android.view.View
import app.ui.listener.ListClickHandler
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.quran.ui.screen.search.QuranSearchFragment

internal class SearchItemClickListener(val fragment: QuranSearchFragment) : ItemClickListener {
    override fun onItemClicked(view: View?, listItem: ListItem, listItemId: Int) {
        ListClickHandler.handleClick(view, listItem)
    }
}

package app.reading.pages

import android.view.View
import app.ui.listener.ClickListener
import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment
import ui.helpers.handleListItemClick
import ui.listitems.ListItem

/**
 * The position is ignored; only the view and the item are passed to handleListItemClick.
 */
class PageItemClickListener(private val fragment: QuranPagesFragment) : ClickListener {
    @Override
    override fun onItemClicked(view: View, listItem: ListItem, position: Int) {
        fragment.let {
            handleListItemClick(view, listItem)
        }
    }
}

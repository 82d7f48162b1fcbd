package app.reading.pages

import android.view.View
import app.ui.listener.ItemClickListener
import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment
import app.ui.listener.ListClickHandler
import com.caltavik.generaladapter.items.ListItem

/**
 * The position is ignored; only the view and the item are passed to handleListItemClick.
 */
class PageItemClickListener(private val fragment: QuranPagesFragment) : ItemClickListener {
    /** The page screen, as ClickHandler's page-bookmark branch reads it. */
    val mFragment: QuranPagesFragment get() = fragment

    @Override
    override fun onItemClicked(view: View, listItem: ListItem, position: Int) {
        fragment.let {
            ListClickHandler.handleClick(view, listItem)
        }
    }
}

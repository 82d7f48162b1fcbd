package app.reading.pages

import android.view.View
import app.quran.callbacks.PageCallback
import items.PageDetailsWrapper
import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment
import app.ui.listener.ListClickHandler
import com.caltavik.generaladapter.items.ListItem

/**
 * The position is ignored; only the view and the item are passed to handleListItemClick.
 */
class PageItemClickListener(private val fragment: QuranPagesFragment) : PageCallback {
    /** The page screen, as ClickHandler's page-bookmark branch reads it. */
    val mFragment: QuranPagesFragment get() = fragment

    /** A page row's bookmark icon runs ClickHandler's page branch with its holder, which reads this listener. */
    override fun onBookmarkClick(item: PageDetailsWrapper) = Unit

    @Override
    override fun onItemClicked(view: View, listItem: ListItem, position: Int) {
        fragment.let {
            ListClickHandler.handleClick(view, listItem)
        }
    }
}

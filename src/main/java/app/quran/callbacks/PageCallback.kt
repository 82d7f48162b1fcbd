package app.quran.callbacks

import app.ui.listener.ItemClickListener
import items.PageDetailsWrapper

/**
 * Callback of a mushaf page row (JuzPageViewHolder; written here: the holder imports it and the
 * tree declared none): row clicks, and the page-bookmark toggle of the bound page.
 */
interface PageCallback : ItemClickListener {
    fun onBookmarkClick(item: PageDetailsWrapper)
}

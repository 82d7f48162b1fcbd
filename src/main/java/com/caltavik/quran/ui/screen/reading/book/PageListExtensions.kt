package com.caltavik.quran.ui.screen.reading.book

import androidx.recyclerview.widget.RecyclerView
import app.adapter.GeneralListAdapter
import com.caltavik.generaladapter.items.ListItem

// Members QuranPagesFragment calls under names the tree declared nowhere (written here).

/** Restores a saved list position, as PageStateCollector does with scrollToPosition. */
fun RecyclerView.e0(position: Int) = scrollToPosition(position)

/** Submits the rows once the list has finished its pending layout pass. */
fun GeneralListAdapter.submitAfterDelay(items: List<ListItem>) {
    recyclerView.post { submitItems(items, null) }
}

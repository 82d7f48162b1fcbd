package app.ui.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Prepares a list nested in another list's row (written here: ItemGroupViewHolder imports it and
 * the tree declared none): a vertical LinearLayoutManager, and no scrolling of its own, so the
 * outer list scrolls the rows.
 */
fun setUpRecycler(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.isNestedScrollingEnabled = false
}

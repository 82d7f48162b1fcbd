package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Set-up of a list nested in a row (written here: NestedListViewHolder calls it as
 * RecyclerUtils.configure and the tree declared it nowhere): the same as setUpRecycler.
 */
object RecyclerUtils {
    @JvmStatic
    fun configure(recyclerView: RecyclerView) = setUpRecycler(recyclerView)
}

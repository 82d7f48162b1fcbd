package app.ui.compose

import app.adapter.GeneralListAdapter
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

/**
 * Builds the adapter of a list nested in a row (written here: NestedListViewHolder calls it and the
 * tree declared it nowhere): a GeneralListAdapter on the row's context that hands the row's
 * callback on to the nested rows.
 */
object ConcatenatedAdapterInitializer {
    @JvmStatic
    fun initialize(holder: ListItemViewHolder<*>, callback: ItemClickListener): GeneralListAdapter =
        GeneralListAdapter(holder.context, callback)
}

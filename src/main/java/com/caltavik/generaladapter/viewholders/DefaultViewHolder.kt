/*
 * Binds nothing into its row, so the view shows the layout as inflated. The binding and the
 * optional click listener pass straight to ListItemViewHolder.
 */
package com.caltavik.generaladapter.viewholders

import androidx.databinding.ViewDataBinding
import com.caltavik.generaladapter.items.ListItem
import app.ui.listener.ItemClickListener

class DefaultViewHolder(
    binding: ViewDataBinding,
    itemClickListener: ItemClickListener?
) : ListItemViewHolder<ListItem>(binding, itemClickListener) {
    override fun onBind(listItem: ListItem) {
        // Nothing to bind
    }
}

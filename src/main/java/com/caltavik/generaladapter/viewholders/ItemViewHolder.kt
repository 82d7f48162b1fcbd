/*
 * Holds a row for a basic list item without binding any item data. The binding and the nullable
 * click listener go unchanged to ListItemViewHolder.
 */
package com.caltavik.generaladapter.viewholders

import com.caltavik.generaladapter.items.ListItem as BasicListItem
import androidx.databinding.ViewDataBinding
import app.ui.listener.ItemClickListener

class ItemViewHolder(
    binding: ViewDataBinding,
    itemClickListener: ItemClickListener?
) : ListItemViewHolder<BasicListItem>(binding, itemClickListener) {
    override fun onBind(listItem: BasicListItem) {
        // Nothing to bind
    }
}

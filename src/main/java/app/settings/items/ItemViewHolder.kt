/*
 * Binds a settings ItemState and the ItemData listener into the item binding on each bind; the
 * click listener is attached once, when the holder is constructed.
 */
package app.settings.items

import app.binding.ItemBinding
import app.settings.callback.ItemData
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

/**
 * ViewHolder Implementation for [ItemState]
 * */
class ItemViewHolder(
    private val binding: ItemBinding,
    private val listener: ItemData,
) : ListItemViewHolder<ItemState>(binding, listener) {

    override fun onBind(listItem: ItemState) {
        binding.setItemState(listItem)
        binding.setItemData(listener)
    }

    init {
        attachClickListener(itemView = itemView)
    }
}

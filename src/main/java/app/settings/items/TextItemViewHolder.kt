/*
 * Binds a TextItem into its text binding on each bind; ItemData goes to the base class and the
 * click listener is attached once at construction.
 */
package app.settings.items

import app.binding.AbstractTextBinding
import app.settings.callback.ItemData
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

/**
 * ViewHolder Implementation for [TextItem]
 * */
class TextItemViewHolder(
    private val binding: AbstractTextBinding,
    listener: ItemData,
) : ListItemViewHolder<TextItem>(binding, listener) {

    override fun onBind(listItem: TextItem) {
        binding.setItem(listItem)
    }

    init {
        attachClickListener(itemView = itemView)
    }
}

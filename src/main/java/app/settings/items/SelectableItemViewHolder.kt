/*
 * Binds a LanguageItem into a selectable row on each bind; the listener goes to the base class and
 * the click listener is attached once, at construction.
 */
package app.settings.items

import app.binding.SelectableItemBinding
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

/**
 * ViewHolder Implementation for [LanguageItem]
 * */
class SelectableItemViewHolder(
    private val binding: SelectableItemBinding,
    listener: ItemClickListener,
) : ListItemViewHolder<LanguageItem>(binding, listener) {

    override fun onBind(listItem: LanguageItem) {
        binding.setItem(listItem)
    }

    init {
        attachClickListener(itemView = itemView)
    }
}

/*
 * Binds a popup row by passing the wrapped entity and the current language to the data binding.
 * Clicks go to PopupClickListener: the icon with defaultMode opens the action menu, and the row
 * with any other mode toggles the popup's flag.
 */
package app.ui.popup

import com.caltavik.generaladapter.items.ListItem
import app.events.LocaleUtils
import app.popup2.PopupEntityWrapper
import app.popupbinding.ItemRowBinding
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

class PopupItemViewHolder(
    val binding: ItemRowBinding,
    val callback: PopupItemCallback
) : ListItemViewHolder<ListItem>(binding, callback) {


    companion object {
        const val defaultMode = 0
    }


    init {
        binding.iconView.setOnClickListener(PopupClickListener(this, defaultMode))
        itemView.setOnClickListener(PopupClickListener(this, defaultMode + 1))
    }

    override fun onBind(listItem: ListItem) {
        onBind(listItem as PopupEntityWrapper)
    }

    fun onBind(listItem: PopupEntityWrapper) {
        val item = listItem.popupEntity
        binding.setItem(item)
        binding.language = LocaleUtils.currentLanguage()
    }

}

/*
 * Binds a radio option into its layout; the whole row gets the click listener once at
 * construction, and each bind only swaps the bound item.
 */
package ui.listitems

import app.ui.binding2.RadioBindingBase
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

class RadioOptionViewHolder(
    val binding: RadioBindingBase,
    listener: ItemClickListener?
) : ListItemViewHolder<RadioOptionListItem>(binding, listener) {

    init {
        attachClickListener(itemView)
    }

    override fun onBind(listItem: RadioOptionListItem) {
        binding.item=listItem
    }
}

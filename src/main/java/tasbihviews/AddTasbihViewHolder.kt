/*
 * Holder of the tasbih list's fixed "add" row (row_add_tasbih, ButtonBinding). Not in the first
 * commit: written from its caller, DispatchingClickListener case 14, which takes the list fragment
 * (the row's click listener) and opens the add dialog; the row's button starts it.
 */
package tasbihviews

import app.databinding3.ButtonBinding
import app.renveria.DispatchingClickListener
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import tasbih.AddTasbihItem

class AddTasbihViewHolder(
    val binding: ButtonBinding,
    itemClickListener: ItemClickListener?,
) : ListItemViewHolder<AddTasbihItem>(binding, itemClickListener) {
    init {
        binding.button.setOnClickListener(DispatchingClickListener(itemClickListener, 14))
    }

    override fun onBind(listItem: AddTasbihItem) {}
}

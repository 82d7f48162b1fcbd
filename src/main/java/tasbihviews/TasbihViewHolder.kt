/*
 * Row holder of one tasbih in the tasbih list (row_tasbih). Not in the first commit: written from
 * its callers (TasbihContracts, DispatchingClickListener case 15, which reads binding and context).
 * It binds the wrapped entity into the row and reports a tap on the row to the list's click
 * listener, which opens the counter; its "more" icon opens the row's menu.
 */
package tasbihviews

import app.databinding3.TasbihItemBinding
import app.renveria.DispatchingClickListener
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import tasbih.TasbihEntityWrapper

class TasbihViewHolder(
    val binding: TasbihItemBinding,
    val itemClickListener: ItemClickListener?,
) : ListItemViewHolder<TasbihEntityWrapper>(binding, itemClickListener) {
    init {
        attachClickListener(binding.root)
        // The "more" icon opens the row's edit/delete menu (DispatchingClickListener case 15).
        binding.imageView.setOnClickListener(DispatchingClickListener(this, 15))
    }

    override fun onBind(listItem: TasbihEntityWrapper) {
        binding.setTasbih(listItem.tasbihEntity)
        binding.executePendingBindings()
    }
}

/*
 * Row holder of one tasbih in the tasbih list (row_tasbih). Not in the first commit: written from
 * its callers (TasbihContracts, DispatchingClickListener case 15, which reads binding and context).
 * It binds the wrapped entity into the row and reports a tap on the row to the list's click
 * listener, which opens the counter.
 */
package tasbihviews

import app.databinding3.TasbihItemBinding
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import tasbih.TasbihEntityWrapper

class TasbihViewHolder(
    val binding: TasbihItemBinding,
    val itemClickListener: ItemClickListener?,
) : ListItemViewHolder<TasbihEntityWrapper>(binding, itemClickListener) {
    init {
        attachClickListener(binding.root)
    }

    override fun onBind(listItem: TasbihEntityWrapper) {
        binding.setTasbih(listItem.tasbihEntity)
        binding.executePendingBindings()
    }
}

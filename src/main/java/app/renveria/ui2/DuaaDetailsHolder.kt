package app.renveria.ui2

import app.databinding2.DuaaCategoryBinding
import app.duas.DuaaCategoryWrapper
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import app.ui.listener.ItemClickListener as DuaaClickCallback

class DuaaDetailsHolder(
    private val binding: DuaaCategoryBinding,
    val callback: DuaaClickCallback
) : ListItemViewHolder<DuaaCategoryWrapper>(binding, callback) {

    init {
        // Set once per holder and reads listItem at click time, so it follows whatever item is
        // bound.
        itemView.setOnClickListener {
            callback.onItemClicked(it, listItem, bindingAdapterPositionCompat)
        }
    }

    override fun onBind(listItem: DuaaCategoryWrapper) {
        val duaa = listItem.duaa

        binding.category = duaa
    }
}

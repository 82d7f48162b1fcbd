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
        // DispatchingClickListener case 12 routes the row (Hisn al-Muslim, the Quran-completion duaa or a
        // category); the listener's own onItemClicked does nothing with a click.
        itemView.setOnClickListener(app.renveria.DispatchingClickListener(this, 12))
    }

    override fun onBind(listItem: DuaaCategoryWrapper) {
        val duaa = listItem.duaa

        binding.category = duaa
    }
}

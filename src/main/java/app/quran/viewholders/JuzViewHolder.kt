package app.quran.viewholders

import app.databinding6.AyaBase
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import items.AyaDetailsWrapper

/**
 * Row of the juz list (row_juz: the juz's first aya with its sura and page; written here: the
 * tree has the binding and the wrapper but no holder). A tap goes to the list's callback
 * (JuzListFragment.onItemClicked), which opens the reader at that aya.
 */
class JuzViewHolder(
    private val binding: AyaBase,
    callback: ItemClickListener?,
) : ListItemViewHolder<AyaDetailsWrapper>(binding, callback) {

    init {
        attachClickListener(itemView)
    }

    override fun onBind(listItem: AyaDetailsWrapper) {
        binding.setAyaDetails(listItem.ayaDetails)
        binding.executePendingBindings()
    }
}

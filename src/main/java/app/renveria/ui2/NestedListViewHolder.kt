/*
 * Shows a nested list inside one row: two groups of items, each preceded by its own section
 * heading, are fed to an inner RecyclerView through a concatenated adapter built on first use in
 * init.
 */
package app.renveria.ui2

import app.databinding2.DuaaListBinding2
import app.duas.DuaaListWrapper
import app.recycler.SpacingItemDecoration
import app.ui.compose.ConcatenatedAdapterInitializer
import ui.listitems.SectionTextListItem
import app.ui.recycler.RecyclerUtils
import com.caltavik.duas.R
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import app.ui.listener.ItemClickListener as DuaaClickCallback

class NestedListViewHolder(val binding: DuaaListBinding2, actionCallback: DuaaClickCallback) : ListItemViewHolder<DuaaListWrapper>(binding, actionCallback) {

    private val adapter by lazy { ConcatenatedAdapterInitializer.initialize(this, actionCallback) }

    init {
        binding.recyclerView.apply {
            RecyclerUtils.configure(this)
            addItemDecoration(SpacingItemDecoration(4, 4, 51))
            adapter = this@NestedListViewHolder.adapter
        }
    }

    override fun onBind(listItem: DuaaListWrapper) {
        val list = mutableListOf<ListItem>().also {
            val list = this.listItem.list
            // An empty group adds nothing, not even its heading; example: three items in list and
            // an empty otherList give four items, heading first.
            it.addAll((if (list.isEmpty()) null else mutableListOf<ListItem>(SectionTextListItem(R.string.may_read_alqadr)).apply { addAll(list) }) ?: emptyList<ListItem>())

            val otherList = this.listItem.otherList
            it.addAll((if (otherList.isEmpty()) null else mutableListOf<ListItem>(SectionTextListItem(R.string.moods)).apply { addAll(otherList) }) ?: emptyList<ListItem>())
        }
        // Each bind replaces the inner list with the freshly built one.
        adapter.submitItems(list, null)
    }
}

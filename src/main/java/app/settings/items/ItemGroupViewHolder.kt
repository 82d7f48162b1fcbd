/*
 * Shows an ItemGroup as a nested recycler: init sets up the inner list, its adapter and a themed
 * divider decoration once per holder, and each bind pushes the group's inner items into that same
 * adapter.
 */
package app.settings.items

import app.adapter.GeneralListAdapter
import app.binding.AbstractRecyclerBinding
import app.settings.callback.ItemData
import app.ui.decoration.ListSeparator
import app.ui.recycler.setUpRecycler
import app.ui.utils.resolveColorAttr
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

/**
 * ViewHolder Implementation for [ItemGroup]
 * */
class ItemGroupViewHolder(
  binding: AbstractRecyclerBinding,
  val listener: ItemData,
) : ListItemViewHolder<ItemGroup>(binding, listener) {

  /**
   * Built on first access inside init and handed the holder's listener, so the inner adapter is
   * given the same ItemData listener as this holder.
   */
  private val adapter: GeneralListAdapter by lazy {
    GeneralListAdapter(context, listener)
  }

  init {
    binding.recyclerView.run {
      setUpRecycler(this)
      this.adapter = this@ItemGroupViewHolder.adapter

      // Divider between the grouped items, tinted with a theme colour attribute
      val holderContext = this@ItemGroupViewHolder.context
      addItemDecoration(
        ListSeparator(holderContext).apply {
          itemSpacingRequired = 0
          spaceEnd = 0
          drawLastSpace = false
          color = resolveColorAttr(holderContext, 2130969877)
          drawable.setTint(color)
        },
      )
    }
  }

  override fun onBind(listItem: ItemGroup) {
    val innerList = listItem.getInnerList()
    innerList.forEach {
      // Mutates the group's shared ItemState objects before submission, so the flag stays set on
      // them after this bind.
      it.isHideBackground = true
    }
    adapter.submitItems(innerList, null)
  }
}

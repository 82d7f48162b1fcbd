package com.caltavik.generaladapter.viewholders

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem

/**
 * Base of every GeneralListAdapter row holder (written here: the tree used it as
 * com.caltavik.generaladapter.viewholders.ListItemViewHolder and as BaseBindingViewHolder and
 * declared neither).
 *
 * The adapter calls draw(item) from onBindViewHolder: the item becomes listItem and onBind runs.
 * The adapter also forwards the attach, detach and recycle callbacks. attachClickListener makes a
 * view report clicks to the callback given to the constructor, with the bound item and position.
 */
abstract class ListItemViewHolder<T : ListItem>(
    binding: ViewDataBinding,
    private val itemClickListener: ItemClickListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /** The item last passed to draw. */
    lateinit var listItem: T

    val context: Context
        get() = itemView.context

    /** Position of this row inside its own adapter, also when that adapter is part of a ConcatAdapter. */
    val bindingAdapterPositionCompat: Int
        get() = bindingAdapterPosition

    fun draw(item: T) {
        listItem = item
        onBind(item)
    }

    abstract fun onBind(listItem: T)

    open fun onViewAttachedToWindow() {}

    open fun onViewDetachedFromWindow() {}

    open fun onViewRecycled() {}

    /** The list's scroll helper tells a row when it becomes (or stops being) the focused one, e.g. to play a video. */
    open fun onViewFocused(isFocused: Boolean) {}

    fun attachClickListener(itemView: View) {
        itemView.setOnClickListener { view ->
            itemClickListener?.onItemClicked(view, listItem, bindingAdapterPositionCompat)
        }
    }
}

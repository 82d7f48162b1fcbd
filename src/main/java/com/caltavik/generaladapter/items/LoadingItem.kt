package com.caltavik.generaladapter.items

import com.caltavik.generaladapter.R
import com.caltavik.generaladapter.viewholders.DefaultViewHolder

/**
 * The "loading more" row that paging appends at the end of a list (written here: the tree named it
 * model.LoadingItem and declared it nowhere). It shows the library's row_loading layout through
 * DefaultViewHolder; there is at most one, so all loading items are the same row.
 */
class LoadingItem : ListItem {

    override val viewHolderContract: ViewHolderContract
        get() = LoadingContract

    override fun areContentsTheSame(newItem: ListItem): Boolean = newItem is LoadingItem

    override fun itemUniqueIdentifier(): String = "LoadingItem"

    private object LoadingContract : ViewHolderContract(R.layout.row_loading, DefaultViewHolder::class.java)
}

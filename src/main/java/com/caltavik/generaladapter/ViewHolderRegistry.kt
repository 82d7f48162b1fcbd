package com.caltavik.generaladapter

import android.util.SparseArray
import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * The row types known to GeneralListAdapter, by view type (written here: the tree named it
 * registry.ViewHolderRegistry and declared it nowhere). Every ViewHolderContract registers itself
 * once when it is created and receives the next free view type; the adapter looks the contract up
 * again by that view type in onCreateViewHolder.
 */
object ViewHolderRegistry {

    val contracts = SparseArray<ViewHolderContract>()

    @Synchronized
    fun register(contract: ViewHolderContract): Int {
        val viewType = contracts.size()
        contracts.put(viewType, contract)
        return viewType
    }
}

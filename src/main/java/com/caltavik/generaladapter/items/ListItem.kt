package com.caltavik.generaladapter.items

/**
 * One row of a GeneralListAdapter list (written here: the tree used this role under about twenty
 * package names and declared it under none).
 *
 * viewHolderContract gives the row type (view type, layout, holder class). The adapter's diffing
 * treats two items as the same row when their itemUniqueIdentifier() values are equal, and as
 * unchanged when areContentsTheSame() says so.
 */
interface ListItem {

    val viewHolderContract: ViewHolderContract

    fun areContentsTheSame(newItem: ListItem): Boolean

    fun itemUniqueIdentifier(): String
}

package com.caltavik.generaladapter.items

/**
 * A row that holds a list of rows of its own, shown by a nested list (written here: the tree named
 * it app.adapter.model.ListItemGroup and declared it nowhere). getInnerList gives the inner rows;
 * updateItemInList replaces the inner row that has the same itemUniqueIdentifier.
 */
interface ListItemGroup<T : ListItem> : ListItem {

    fun getInnerList(): List<T>

    fun updateItemInList(updatedListItem: T)
}

package listmapping

import com.caltavik.generaladapter.items.ListItem

/**
 * A single list row as the one-element list an adapter's submitItems takes (the duas settings
 * preview shows one loaded duaa).
 */
fun ListItem.toListItems(): List<ListItem> = listOf(this)

/*
 * Wraps a mutable list of settings item states as one list entry drawn through ItemGroupContract;
 * updateItemInList swaps in an updated state, leaving the list unchanged when no entry matches.
 */
package app.settings.items

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ListItemGroup
import com.caltavik.generaladapter.items.ViewHolderContract

class ItemGroup(
    val list: MutableList<ItemState>,
) : ListItemGroup<ItemState> {
    override val viewHolderContract: ViewHolderContract
        get() = ItemGroupContract

    override fun itemUniqueIdentifier(): String {
        return ""
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        return false
    }

    override fun getInnerList(): List<ItemState> {
        return list
    }

    override fun updateItemInList(updatedListItem: ItemState) {
        // Matching is by itemUniqueIdentifier, so only the first entry with an equal identifier is
        // replaced, and a miss (-1) becomes null and skips the write.
        val index = list
            .indexOfFirst { it.itemUniqueIdentifier() == updatedListItem.itemUniqueIdentifier() }
            .takeIf { it != -1 }
        index?.let {
            list[it] = updatedListItem
        }
    }
}

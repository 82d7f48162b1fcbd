/*
 * Wraps two category-wrapper lists as one list item whose identifier is the first list's size, so
 * two items with equally long first lists get the same identifier; contents compare by data-class
 * equality.
 */
package app.duas

import app.renveria.ui2.DuaaListContract
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class DuaaListWrapper(
    val list: List<DuaaCategoryWrapper>,
    val otherList: List<DuaaCategoryWrapper>
) : ListItem {
    override val viewHolderContract: ViewHolderContract = DuaaListContract
    override fun itemUniqueIdentifier(): String = list.size.toString()
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        return newItem == this
    }
}

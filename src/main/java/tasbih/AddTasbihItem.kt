/*
 * A fixed "add" row whose constant identifier and always-equal contents make the adapter treat it
 * as one unchanging item.
 */
package tasbih

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

class AddTasbihItem : ListItem {
    override val viewHolderContract: ViewHolderContract = TasbihContracts.addItem

    override fun areContentsTheSame(newItem: ListItem): Boolean = true

    override fun itemUniqueIdentifier(): String = "AddTasbihListItem"
}

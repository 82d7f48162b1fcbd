/*
 * A single quick-access row; its fixed id and always-true content check make any two instances
 * match.
 */
package app.quickaccess

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

class QuickAccessListItem : ListItem {

    override val viewHolderContract: ViewHolderContract = QuickAccessContract

    override fun areContentsTheSame(newItem: ListItem) = true

    override fun itemUniqueIdentifier() = "QuickAccessListItem"
}

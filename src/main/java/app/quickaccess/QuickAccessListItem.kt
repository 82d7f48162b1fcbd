package app.quickaccess

import app.adapter.ListItem
import app.adapter.ViewHolderContract

class QuickAccessListItem : ListItem {

    override val viewHolderContract: ViewHolderContract = TasbihSyncer.viewHolderContract

    /**
     * Contents always match, and the fixed identifier keeps it unique.
     */
    override fun areContentsTheSame(newItem: ListItem) = true

    override fun itemUniqueIdentifier() = "QuickAccessListItem"
}

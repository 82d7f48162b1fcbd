/*
 * Wraps an AlertType for the list adapter, keyed by the alert's id; being a plain class, its
 * contents match only the same instance.
 */
package ui.listitems

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

class AlertListItem(val alertType: AlertType) : ListItem {
    override val viewHolderContract: ViewHolderContract = AlertViewHolderContract

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = alertType.id
}

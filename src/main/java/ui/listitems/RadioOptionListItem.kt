/*
 * Describes one radio option row; data-class equality covers all four fields, so toggling
 * isChecked marks contents changed while id keeps the row's identity.
 */
package ui.listitems

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class RadioOptionListItem(
    val id: String,
    val title: String,
    val description: String? = null,
    val isChecked: Boolean,
) : ListItem {

    override val viewHolderContract: ViewHolderContract = RadioOptionViewHolderContract

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = id
}

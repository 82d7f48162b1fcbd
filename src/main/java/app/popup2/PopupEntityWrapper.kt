/*
 * Adapts a PopupEntity into a list item that is shown through PopupViewHolderContract.
 */
package app.popup2

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import app.popup3.PopupEntity
import app.ui.popup.PopupViewHolderContract

data class PopupEntityWrapper(
    val popupEntity: PopupEntity,
) : ListItem {
    override val viewHolderContract: ViewHolderContract = PopupViewHolderContract
    /**
     * Rows are matched by the entity's id, as text.
     */
    override fun itemUniqueIdentifier(): String = popupEntity.id.toString()
    /**
     * Data-class equality compares the wrapped entity, so any other item type is never the same.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem
}

/*
 * A list item for the permission card whose only data is the loading flag. It maps to
 * PermissionCardViewHolderContract and compares contents by data-class equality.
 */
package app.prayer.viewholders

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class PermissionCardItem(
    val isLoading: Boolean,
) : ListItem {

    override val viewHolderContract: ViewHolderContract
        get() = PermissionCardViewHolderContract

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        return equals(newItem)
    }

    /**
     * Every instance returns this same fixed identifier, so two of these items can differ only by
     * isLoading.
     */
    override fun itemUniqueIdentifier(): String {
        return "PrayCardPermissionItem"
    }

    override fun toString(): String {
        return "PrayCardPermissionItem(isLoading=$isLoading)"
    }
}

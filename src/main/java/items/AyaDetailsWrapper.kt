/*
 * Wraps an AyaDetails so it can be shown as a ListItem through the AYA_DETAILS view holder
 * contract.
 */
package items

import com.caltavik.quran.data.model.relations.AyaDetails
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

class AyaDetailsWrapper(
    val ayaDetails: AyaDetails
) : ListItem {
    override val viewHolderContract: ViewHolderContract get() = ViewHolderContracts.AYA_DETAILS

    /**
     * Never reports equal contents: after the null check it returns false whatever newItem holds.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        checkNotNull(newItem)
        return false
    }

    override fun itemUniqueIdentifier(): String = ""
}

/*
 * Wraps dua details as a list item identified by the entity id as text, and the content check
 * always returns false for a non-null item, so the contents are never reported as the same.
 */
package app.duas

import app.renveria.ui2.DuaaDetailsContract
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.duas.data.model.relation.DuaaDetails

class DuaaDetailsWrapper(
    val duaaDetails: DuaaDetails
) : ListItem {
    override val viewHolderContract: ViewHolderContract = DuaaDetailsContract

    override fun itemUniqueIdentifier(): String {
        return duaaDetails.duaaEntity.id.toString()
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        checkNotNull(newItem)
        return false
    }
}

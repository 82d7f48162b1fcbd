package app.duas

import app.renveria.ui2.DuaaDetailsContract
import app.list.DiffableItem
import app.list.ListItem
import app.list.ViewHolderContract
import com.caltavik.duas.data.model.relation.DuaaDetails
import app.navigation3.FragmentUtils

class DuaaDetailsWrapper(
    val duaaDetails: DuaaDetails
) : DiffableItem {
    override val viewHolderContract: ViewHolderContract = DuaaDetailsContract

    override fun itemUniqueIdentifier(): String {
        // The entity id is turned into a String to fit the identifier type.
        return duaaDetails.duaaEntity.id.toString()
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        FragmentUtils.checkItem(newItem)
        // Always returns false after checkItem, so every diff treats this item as changed.
        return false
    }
}

package app.renveria

import adapter.AdapterListItem
import adapter.DiffListItem
import adapter.ViewHolderContract

import com.caltavik.hisn.data.model.entity.GroupEntity

import extensions.checkItem

class GroupListItem(
    val groupEntity: GroupEntity,
    val textToHighlight: String? = null,
) : DiffListItem {
    override val viewHolderContract: ViewHolderContract = GroupViewHolderContract

    /**
     * Always false, so every diff rebinds the item; checkItem runs first on other.
     */
    override fun areContentsTheSame(other: AdapterListItem): Boolean {
        checkItem(other)
        return false
    }

    /**
     * Every item returns the same empty identifier.
     */
    override fun itemUniqueIdentifier(): String = ""
}

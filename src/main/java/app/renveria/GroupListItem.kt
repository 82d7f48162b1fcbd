/*
 * Wraps one Hisn group entity and an optional search text as a list item, whose view holder comes
 * from GroupViewHolderContract.
 */
package app.renveria

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

import com.caltavik.hisn.data.model.entity.GroupEntity

import kotlin.checkNotNull as checkItem

class GroupListItem(
    val groupEntity: GroupEntity,
    val textToHighlight: String? = null,
) : ListItem {
    override val viewHolderContract: ViewHolderContract = GroupViewHolderContract

    /**
     * Always false, so every comparison reports changed contents.
     */
    override fun areContentsTheSame(other: ListItem): Boolean {
        checkItem(other)
        return false
    }

    override fun itemUniqueIdentifier(): String = ""
}

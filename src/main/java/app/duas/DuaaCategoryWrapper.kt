/*
 * Wraps a dua category as a list item identified by its id, and contents compare by data-class
 * equality, so a change in any category field counts as changed.
 */
package app.duas

import app.renveria.ui2.DuaaCategoryContract
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.duas.data.model.DuaaCategory

data class DuaaCategoryWrapper(
    val duaa: DuaaCategory
) : ListItem {
    override val viewHolderContract: ViewHolderContract = DuaaCategoryContract
    override fun itemUniqueIdentifier(): String = duaa.id
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        return this == newItem
    }
}

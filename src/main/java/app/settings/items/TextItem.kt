/*
 * Holds one text string as a list item drawn via TextContract, with an empty identifier and
 * contents never compared equal.
 */
package app.settings.items

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

class TextItem(val text: String) : ListItem {

    override val viewHolderContract: ViewHolderContract = TextContract

    override fun itemUniqueIdentifier(): String = ""

    override fun areContentsTheSame(newItem: ListItem): Boolean = false
}

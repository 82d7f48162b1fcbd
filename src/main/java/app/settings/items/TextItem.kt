package app.settings.items

import app.adapter.model.ListItem
import app.adapter.model.ViewHolderContract

class TextItem(val text: String) : ListItem {

    override val viewHolderContract: ViewHolderContract = TextContract

    override fun itemUniqueIdentifier(): String = ""

    /**
     * Always false, so content comparison never treats two TextItems as equal.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean = false
}

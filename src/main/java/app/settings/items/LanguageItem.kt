package app.settings.items

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * @property [title] Title string for the item
 * @property [description] Description string for the item
 * @property [language] Language of the item
 * @property [isSelected] Is item selected or not
 * */
class LanguageItem(
    override val title: String,
    override val description: String? = null,
    val language: String,
    override val isSelected: Boolean = false,
) : ListItem, SelectableItem {

    override val viewHolderContract: ViewHolderContract =
        LanguageContract

    override fun itemUniqueIdentifier(): String = ""

    /**
     * Always false, so any comparison treats this item as having changed contents, whatever the
     * other item holds.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean = false
}

/*
 * Wraps a bookmarked ayah as a ListItem for the BOOKMARK_AYAH contract, keyed by the ayah's entity
 * id.
 */
package items

import com.caltavik.quran.data.model.relations.BookmarkDetails
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class BookmarkAyahWrapper(
    val bookmarkDetails: BookmarkDetails
) : ListItem {
    override val viewHolderContract: ViewHolderContract get() = ViewHolderContracts.BOOKMARK_AYAH

    /**
     * Equal only when bookmarkDetails compares equal, as it is the data class's single property.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = bookmarkDetails.ayaEntity.id.toString()
}

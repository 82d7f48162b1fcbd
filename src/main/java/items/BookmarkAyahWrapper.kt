package items

import com.caltavik.quran.data.model.relations.BookmarkDetails
import recycler.ListItem
import recycler.RecyclerItem
import recycler.ViewHolderContract

data class BookmarkAyahWrapper(
    val bookmarkDetails: BookmarkDetails
) : RecyclerItem {
    override fun getViewHolderContract(): ViewHolderContract = ViewHolderContracts.BOOKMARK_AYAH

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    /**
     * Keyed by the aya id, so identity follows the aya rather than the bookmark record.
     */
    override fun itemUniqueIdentifier(): String = bookmarkDetails.ayaEntity.id.toString()
}

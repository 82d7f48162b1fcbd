package items

import com.caltavik.quran.data.model.relations.PageBookmarkDetails
import recycler.ListItem
import recycler.RecyclerItem
import recycler.ViewHolderContract

data class BookmarkPageWrapper(
    val pageBookmarkDetails: PageBookmarkDetails
) : RecyclerItem {
    override fun getViewHolderContract(): ViewHolderContract = ViewHolderContracts.BOOKMARK_PAGE

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    /**
     * Keyed by the bookmark's own id, unlike BookmarkAyahWrapper, which uses the aya id.
     */
    override fun itemUniqueIdentifier(): String = pageBookmarkDetails.bookmark.id.toString()
}

/*
 * Wraps a page bookmark as a ListItem for the BOOKMARK_PAGE contract.
 */
package items

import com.caltavik.quran.data.model.relations.PageBookmarkDetails
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class BookmarkPageWrapper(
    val pageBookmarkDetails: PageBookmarkDetails
) : ListItem {
    override val viewHolderContract: ViewHolderContract get() = ViewHolderContracts.BOOKMARK_PAGE

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    /**
     * Keyed by the bookmark's own id as text, so each bookmark record is its own list entry as
     * long as the ids differ.
     */
    override fun itemUniqueIdentifier(): String = pageBookmarkDetails.bookmark.id.toString()
}

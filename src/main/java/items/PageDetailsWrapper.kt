/*
 * Wraps one page's details, with optional highlight data, as a ListItem for the PAGE_DETAILS
 * contract, keyed by page number.
 */
package items

import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.data.model.relations.PageDetails
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

class PageDetailsWrapper(
    var pageDetails: PageDetails,
    val highlightAyahDetails: HighlightAyahDetails? = null
) : ListItem {
    override val viewHolderContract: ViewHolderContract get() = PageViewHolderContracts.PAGE_DETAILS

    /**
     * Only the bookmark is compared, so changes to other page data or to highlightAyahDetails do
     * not count as content changes. newItem must be a PageDetailsWrapper or the cast throws.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        return this.pageDetails.bookmark == (newItem as PageDetailsWrapper).pageDetails.bookmark
    }

    override fun itemUniqueIdentifier(): String = pageDetails.pageNumber.toString()
}

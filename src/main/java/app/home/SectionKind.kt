package app.home

import com.caltavik.generaladapter.items.DefaultContract
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * The blank header row that starts one section of the home feed (FeedSectionAdapter.sections); the section's items
 * follow it up to the next header.
 */
data class SectionKind(val name: String) : ListItem {

    override val viewHolderContract: ViewHolderContract
        get() = DefaultContract.sharedInstance()

    override fun areContentsTheSame(newItem: ListItem): Boolean = newItem == this

    override fun itemUniqueIdentifier(): String = name
}

/*
 * Wraps a SuraEntity, with optional highlight data, as a ListItem for the PageViewHolderContracts
 * SURA contract.
 */
package items

import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

class SuraEntityWrapper(
    val suraEntity: SuraEntity,
    val highlightAyahDetails: HighlightAyahDetails? = null
) : ListItem {
    override val viewHolderContract: ViewHolderContract get() = PageViewHolderContracts.SURA

    /**
     * Never reports equal contents: past the null check it returns false for every newItem.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        checkNotNull(newItem)
        return false
    }

    override fun itemUniqueIdentifier(): String = ""
}

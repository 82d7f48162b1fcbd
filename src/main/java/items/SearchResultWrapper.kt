/*
 * Wraps a search hit, the keyword plus the matching AyaDetailsWithNormalizedAya, as a ListItem for
 * SEARCH_RESULT, keyed by ayah entity id.
 */
package items

import com.caltavik.quran.data.model.relations.AyaDetailsWithNormalizedAya
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class SearchResultWrapper(
    val keyword: String,
    val ayaDetails: AyaDetailsWithNormalizedAya,
    var isBookmarked: Boolean
) : ListItem {
    override val viewHolderContract: ViewHolderContract get() = ViewHolderContracts.SEARCH_RESULT

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = ayaDetails.ayaEntity.id.toString()
}

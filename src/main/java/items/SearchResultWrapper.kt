package items

import com.caltavik.quran.data.model.relations.AyaDetailsWithNormalizedAya
import recycler.ListItem
import recycler.RecyclerItem
import recycler.ViewHolderContract

data class SearchResultWrapper(
    val keyword: String,
    val ayaDetails: AyaDetailsWithNormalizedAya,
    var isBookmarked: Boolean
) : RecyclerItem {
    override fun getViewHolderContract(): ViewHolderContract = ViewHolderContracts.SEARCH_RESULT

    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = ayaDetails.ayaEntity.id.toString()
}

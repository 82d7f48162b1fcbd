package items

import com.caltavik.quran.data.model.relations.DravazaDetails
import recycler.ListItem
import recycler.RecyclerItem
import recycler.ViewHolderContract

data class DravazaDetailsWrapper(
    val dravazaDetails: DravazaDetails,
    var hideFavoriteIcon: Boolean = false
) : RecyclerItem {
    override fun getViewHolderContract(): ViewHolderContract = ViewHolderContracts.DRAVAZA_DETAILS

    override fun areContentsTheSame(newItem: ListItem): Boolean = newItem == this

    override fun itemUniqueIdentifier(): String = dravazaDetails.suraEntity.id.toString()
}

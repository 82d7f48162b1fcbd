/*
 * Wraps a DravazaDetails as a ListItem for the DRAVAZA_DETAILS contract, keyed by its sura entity
 * id.
 */
package items

import com.caltavik.quran.data.model.relations.DravazaDetails
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class DravazaDetailsWrapper(
    val dravazaDetails: DravazaDetails,
    var hideFavoriteIcon: Boolean = false
) : ListItem {
    override val viewHolderContract: ViewHolderContract get() = ViewHolderContracts.DRAVAZA_DETAILS

    override fun areContentsTheSame(newItem: ListItem): Boolean = newItem == this

    override fun itemUniqueIdentifier(): String = dravazaDetails.suraEntity.id.toString()
}

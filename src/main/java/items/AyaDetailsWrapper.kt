package items

import app.navigation3.FragmentUtils
import com.caltavik.quran.data.model.relations.AyaDetails
import recycler.ListItem
import recycler.RecyclerItem
import recycler.ViewHolderContract

class AyaDetailsWrapper(
    val ayaDetails: AyaDetails
) : RecyclerItem {
    override fun getViewHolderContract(): ViewHolderContract = ViewHolderContracts.AYA_DETAILS

    /**
     * Contents never compare as unchanged, so this item is always treated as changed and rebound.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        FragmentUtils.checkNotNull(newItem)
        return false
    }

    override fun itemUniqueIdentifier(): String = ""
}

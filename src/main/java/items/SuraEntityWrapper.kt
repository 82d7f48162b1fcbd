package items

import app.navigation3.FragmentUtils
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import recycler.ListItem
import recycler.RecyclerItem
import recycler.ViewHolderContract

class SuraEntityWrapper(
    val suraEntity: SuraEntity,
    val highlightAyahDetails: HighlightAyahDetails? = null
) : RecyclerItem {
    override fun getViewHolderContract(): ViewHolderContract = ViewHolderContracts.SURA

    /**
     * Contents never compare as unchanged, so a sura row is always treated as changed, including
     * when only the highlight differs.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        FragmentUtils.checkNotNull(newItem)
        return false
    }

    override fun itemUniqueIdentifier(): String = ""
}

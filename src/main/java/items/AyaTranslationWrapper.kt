/*
 * Wraps one translated ayah, with optional highlight data, as a ListItem drawn by the default
 * AYA_TRANSLATION contract.
 */
package items

import app.quran.viewholders.DefaultViewHolderContracts
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.data.model.relations.TranslationDetails
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

data class AyaTranslationWrapper(
    val translationDetails: TranslationDetails,
    val highlightAyahDetails: HighlightAyahDetails? = null
) : ListItem {

    override val viewHolderContract: ViewHolderContract get() = DefaultViewHolderContracts.AYA_TRANSLATION

    /**
     * Data-class equality, so a change in translationDetails or highlightAyahDetails counts as
     * changed content.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    /**
     * The key is the nested ayah entity id as text, so a new highlight keeps the same key.
     */
    override fun itemUniqueIdentifier(): String = translationDetails.ayaDetails.ayaEntity.id.toString()
}

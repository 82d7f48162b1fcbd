package app.quran.viewholders

import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.quran.R

/**
 * Row types of the Quran reader's lists (written here: AyaTranslationWrapper named it and nothing
 * declared it). AYA_TRANSLATION: the row_aya_translation layout (ItemHeaderImpl) shown by
 * TranslationViewHolder with TranslationExtras.
 */
object DefaultViewHolderContracts {

    val AYA_TRANSLATION: ViewHolderContract = ViewHolderContract(
        R.layout.row_aya_translation,
        TranslationViewHolder::class.java,
        TranslationCallback::class.java,
        TranslationExtras::class.java,
    )
}

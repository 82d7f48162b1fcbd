/*
 * Binds one search-result row of the Quran search list. It shows the aya text ending in its number
 * in Arabic digits, with the search keyword highlighted. The row also shows the sura name, a
 * localized juz label, the page number and a bookmark icon. The bookmark icon hands its clicks to
 * ActionClickListener type 0 with the result item and this holder. That branch flips the item's
 * bookmark and reads binding.imageView and callback back from the holder.
 */
package ui.clicks

import android.os.Build
import android.text.SpannableStringBuilder
import app.ui.listener.ItemClickListener
import app.databinding6.SurahPageBinding
import app.renveria.DispatchingClickListener
import app.locale.ContextTextUtils
import app.resources.ResourceHelper
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import com.huawei.agconnect.crash.internal.f_2
import items.SearchResultWrapper
import java.text.NumberFormat
import java.util.Locale
import support.util.AndroidUtils

class QuranAyaViewHolder(
    val binding: SurahPageBinding,
    val callback: ItemClickListener?,

    ) : ListItemViewHolder<SearchResultWrapper>(binding, callback) {
    init {
        // The row itself is wired once at construction, while the bookmark icon's listener is
        // replaced on every bind.
        itemView.setOnClickListener(DispatchingClickListener(this, 1))
    }

    override fun onBind(listItem: SearchResultWrapper) {
        val  model = (this.listItem as SearchResultWrapper).ayaDetails.ayaEntity
        val aya = model.text
        // Below API 33 the formatted aya number is reversed before it is appended. For example,
        // aya 12 formats as "١٢" and is appended as "٢١".
        val isAndroid = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) 1 else 0
        val f = NumberFormat.getNumberInstance(Locale("ar"))
        val number = f.format(model.aya)
        val text = aya + " " + if (isAndroid == 1) number.reversed() else number
        val highlightColor = ResourceHelper.getColorFromAttr(context, 2130969979)
        // The keyword is matched against the normalized aya text and also given the original text.
        // A null result falls back to an empty string when the highlight is applied.
        val newText = AndroidUtils.matchKeywordInText(
            (this.listItem as SearchResultWrapper).keyword,
            (this.listItem as SearchResultWrapper).ayaDetails.simpleAyaEntity.getNormalizedText(),
            (this.listItem as SearchResultWrapper).ayaDetails.ayaEntity.text
        )

        val spannableText = f_2(text)
        spannableText.j(highlightColor, newText ?: "")
        binding.header.ayaText.let {
            // The result is cast to SpannableStringBuilder, so the highlight spans reach the
            // TextView.
            it.text = spannableText.b as SpannableStringBuilder
        }
        val surah = (this.listItem as SearchResultWrapper).ayaDetails.suraEntity
        val sura = surah.getName()
        ContextTextUtils.detectDirection(context, sura)
        binding.pageNumberText.let {
            // The view named pageNumberText receives the sura name, surahNameText the juz label,
            // and ayaCountText the page number.
            it.text = sura
        }

        val juz = (this.listItem as SearchResultWrapper).ayaDetails.juzEntity.number
        binding.surahNameText.let {
            // The string resource is found by name, so juz 3 looks up "label_juz_3" in the app's
            // package.
            it.text = ResourceHelper.getString(context, context.resources.getIdentifier("label_juz_$juz", "string", context.packageName))
        }
        val page = (this.listItem as SearchResultWrapper).ayaDetails.ayaEntity.page
        // The page uses the same Arabic-locale digits as the aya number but is never reversed.
        val pageEn = NumberFormat.getNumberInstance(Locale("ar")).format(page)
        binding.ayaCountText.text = pageEn

        val model2 = this.listItem as SearchResultWrapper
        val isBookmarked = model2.isBookmarked
        binding.imageView.apply {
            isActivated = isBookmarked
            // A new listener per bind keeps the click bound to the item currently shown, which
            // matters as holders are recycled.
            setOnClickListener(ActionClickListener(0, model2, this@QuranAyaViewHolder))
        }
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}

// The search row's included header (AyaHeaderBinding) shows the aya in its title text.
private val app.databinding6.AyaHeaderBinding.ayaText get() = textTitle

// The names this holder reads: the normalized aya text (quran_original_normalized.text), the sura's
// display name and the juz number (its id).
private fun com.caltavik.quran.data.model.entity.SimpleAyaEntity.getNormalizedText() = text
private fun com.caltavik.quran.data.model.entity.SuraEntity.getName() = name
private val com.caltavik.quran.data.model.entity.JuzEntity.number get() = id

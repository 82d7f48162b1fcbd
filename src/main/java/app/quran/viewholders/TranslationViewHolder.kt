/*
 * Binds one aya row showing the Arabic text with its number, an optional translation and
 * transliteration, a bookmark state, a footnotes button and a sura:aya label. Listeners are set
 * once in init and read the holder's current listItem when clicked. onBind reads the translation
 * and transliteration switches from shared preferences on every bind, and both default to shown.
 * Highlights appear through the divider's activated state, and a permanent one is cleared after
 * 1000 ms, with its type reset to NONE on the wrapper.
 */
package app.quran.viewholders

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding6.ItemHeaderBase
import highlight.HighlightType
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import items.AyaTranslationWrapper
import java.text.NumberFormat
import java.util.Locale

/**
 * ViewHolder showing an aya with its translation and transliteration
 */
class TranslationViewHolder(private val binding: ItemHeaderBase,
                            callback: TranslationCallback,
                            private val extras: TranslationExtras) :
        ListItemViewHolder<AyaTranslationWrapper>(binding, callback) {

    init {
        binding.iconOne.setOnClickListener(ui.clicks.ActionClickListener(8, this, callback))
        // The dialog reads listItem at click time, so it shows the footnotes of whatever item the
        // recycled holder is bound to at that moment.
        binding.ivFootnotes.setOnClickListener {
            AlertDialog.Builder(context)
                    .setMessage(listItem.translationDetails.footnotes)
                    .show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(listItem: AyaTranslationWrapper) {
        // translation
        val translationDetails = listItem.translationDetails
        // Read on each bind with a default of true, so a changed setting shows up when rows are
        // rebound.
        val showTranslation = extras.quranSettings.sharedPreferences.get()
                .getBoolean("QURAN_TEXT_SHOW_TRANSLATION", true)
        binding.tvTextTranslation.visibility = if (showTranslation) View.VISIBLE else View.GONE
        if (showTranslation) {
            var translation = this.listItem.translationDetails.translation
            // A translation that already starts with a digit is kept as is; otherwise it gets the
            // aya number in front, e.g. aya 5 and "Praise" become "5. Praise".
            translation =
                    if (translation.firstOrNull()?.isDigit() == true) translation
                    else "${this.listItem.translationDetails.ayaDetails.ayaEntity.aya}. $translation"
            binding.tvTextTranslation.text = translation
        }

        // transliteration
        val showTransliteration = extras.quranSettings.sharedPreferences.get()
                .getBoolean("QURAN_TEXT_SHOW_TRANSLITERATION", true)
        binding.tvTextTransliteration.visibility = if (showTransliteration) View.VISIBLE else View.GONE
        if (showTransliteration) {
            // The transliteration always gets the number prefix, with no digit check.
            val transliteration = "${this.listItem.translationDetails.ayaDetails.ayaEntity.aya}. ${this.listItem.translationDetails.transliteration}"
            binding.tvTextTransliteration.text = transliteration
        }

        // adjust text size
        val textSize = extras.quranSettings.quranTextSize.toFloat()
        binding.labelOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // Translation sizes are 8 sp below the Arabic text and capped at 24 sp: 28 sp gives 20 sp,
        // and 40 sp gives 24 sp.
        binding.tvTextTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                if (textSize > 32) 32f - 8f else textSize - 8f)
        binding.tvTextTransliteration.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                if (textSize > 32) 32f - 8f else textSize - 8f)

        // arabic text
        val text = this.listItem.translationDetails.ayaDetails.ayaEntity.text
        val aya = this.listItem.translationDetails.ayaDetails.ayaEntity.aya
        // Same rule as formatAyaLabel: below API 33 the formatted digits are reversed before being
        // appended to the text.
        val isRtl = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        var formatted = NumberFormat.getNumberInstance(Locale("ar")).format(aya)
        formatted = if (isRtl) StringBuilder(formatted).reverse().toString() else formatted
        binding.labelOne.text = "$text $formatted"

        // bookmark
        val isBookmarked = translationDetails.ayaDetails.ayaEntity.bookmark != null
        binding.iconOne.isActivated = isBookmarked

        // footnotes
        binding.ivFootnotes.visibility =
                if (translationDetails.footnotes?.isNotBlank() == true) View.VISIBLE else View.GONE

        // aya label
        val ayaDetails = translationDetails.ayaDetails
        // Plain sura and aya numbers, e.g. "2:255".
        val ayaLabel = "${ayaDetails.suraEntity.id}:${ayaDetails.ayaEntity.aya}"
        binding.titleView.text = ayaLabel

        // action highlighting
        val highlightType = listItem.highlightAyahDetails?.highlightType
        // A null highlight, NONE and DIM all fall to else and clear the divider.
        when (highlightType) {
            HighlightType.ITERATIVE -> binding.divider.isActivated = true
            HighlightType.PERMANENT -> {
                binding.divider.isActivated = true
                Handler(Looper.getMainLooper()).postDelayed({
                    // The identity check skips clearing when the holder was rebound to another
                    // item during the delay. The type is reset on the captured item either way.
                    if (this.listItem === listItem) binding.divider.isActivated = false
                    listItem.highlightAyahDetails?.highlightType = HighlightType.NONE
                }, 1000)
            }
            else -> binding.divider.isActivated = false
        }
    }
}

// row_aya_translation's binding (ItemHeaderBase) holds the footnotes icon as iconTwo and the
// translation and transliteration texts as labelTwo and labelThree (after ivBookmark as iconOne
// and the Arabic text as labelOne, in the id order of the layout).
private val ItemHeaderBase.ivFootnotes get() = iconTwo
private val ItemHeaderBase.tvTextTranslation get() = labelTwo
private val ItemHeaderBase.tvTextTransliteration get() = labelThree

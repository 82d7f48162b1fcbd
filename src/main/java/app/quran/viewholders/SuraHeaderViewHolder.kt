/*
 * Renders one sura's ayat on a page as a single block of text, with a header when the sura begins
 * on that page. onBind sets the text size and decides header and title visibility. It then joins
 * every aya label built by formatAyaLabel into one string, passes each label again with the golden
 * color, and applies any highlight carried by the wrapper. A permanent highlight becomes a
 * background span over the aya's label, is handed to SpanHighlightTask after 1500 ms, and has its
 * type reset to NONE. Labels come only from formatAyaLabel, so the text built here and the label
 * searched for when highlighting match.
 */
package app.quran.viewholders

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.View
import app.ui.listener.ItemClickListener as ListItemCallback
import app.databinding6.AyaHeaderBinding
import app.format.formatSuraNumber
import highlight.HighlightType
import app.ui.span.SpanHighlightTask
import app.ui.span.SpanRange
import app.ui.span.g
import app.ui.utils.resolveColorAttr as colorFromAttr
import androidx.core.content.ContextCompat.getColor as colorFromRes
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import com.caltavik.quran.R
import com.caltavik.quran.data.model.entity.AyaEntity
import com.huawei.agconnect.crash.internal.f_2
import items.SuraEntityWrapper
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * ViewHolder showing the ayat of a sura with its header
 */
class SuraHeaderViewHolder(private val binding: AyaHeaderBinding,
                           callback: ListItemCallback?,
                           private val extras: SuraHeaderExtras) :
    ListItemViewHolder<SuraEntityWrapper>(binding, callback) {

    override fun onBind(listItem: SuraEntityWrapper) {
        // text size
        val textSize = extras.quranSettings.quranTextSize
        binding.textSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())

        // aya header image
        val suraEntity = this.listItem.suraEntity
        // The header shows only when the first aya listed for this sura is aya 1, meaning the sura
        // starts on this page.
        val showAyaHeader = suraEntity.ayat.first().aya == 1
        binding.header.root.visibility = if (showAyaHeader) View.VISIBLE else View.GONE

        // sura title
        val suraId = this.listItem.suraEntity.id
        // Suras 1 and 9 never show the title, even when the header is visible.
        binding.textTitle.visibility =
                if (showAyaHeader && suraId != 1 && suraId != 9) View.VISIBLE else View.GONE
        if (showAyaHeader) {
            binding.header.setTitle(formatSuraNumber(suraEntity.id, 3))
        }

        // ayat
        val textView = binding.textSubtitle
        textView.forceLayout()
        // Keeps each label in order so the joined text can be revisited label by label once it is
        // built.
        val derivedList = ArrayList<String>()
        // Labels are joined with no separator, each ending in its number, so two ayat give "text1
        // 1text2 2" before any number reversal.
        val builder = f_2(this.listItem.suraEntity.ayat.joinToString(separator = "") { ayaEntity ->
            val ayaLabel = formatAyaLabel(ayaEntity)
            derivedList.add(ayaLabel)
            ayaLabel
        })
        // color the aya labels
        derivedList.forEach { ayaLabel ->
            builder.g(colorFromRes(context, R.color.color_golden), ayaLabel)
        }
        textView.setText(builder.b as SpannableStringBuilder)

        // action highlighting
        val highlightAyahDetails = this.listItem.highlightAyahDetails
        if (highlightAyahDetails != null) {
            when (highlightAyahDetails.highlightType) {
                // NONE and DIM leave the text exactly as just built.
                HighlightType.NONE -> {}
                HighlightType.DIM -> {}
                HighlightType.ITERATIVE -> {
                    val spannableStringBuilder = f_2(textView.text)
                    spannableStringBuilder.j(colorFromAttr(context, R.attr.colorSuraHighlight),
                        formatAyaLabel(highlightAyahDetails.ayaEntity))
                    textView.text = spannableStringBuilder.b as SpannableStringBuilder
                }
                HighlightType.PERMANENT -> {
                    val spannableStringBuilder = f_2(textView.text)
                    val ayaLabel = formatAyaLabel(highlightAyahDetails.ayaEntity)
                    val color = colorFromAttr(context, R.attr.colorSuraHighlight)
                    val spanRange = SpanRange()
                    // The span covers the first occurrence of the label: if it starts at index 40
                    // and is 15 characters long, the range is 40 to 55.
                    spanRange.start = (spannableStringBuilder.b as SpannableStringBuilder).indexOf(ayaLabel)
                    spanRange.end = (spannableStringBuilder.b as SpannableStringBuilder).indexOf(ayaLabel) + ayaLabel.length
                    f_2.k(spannableStringBuilder,
                        BackgroundColorSpan(color),
                        spanRange.start,
                        spanRange.end)
                    textView.text = spannableStringBuilder.b as SpannableStringBuilder
                    // After 1500 ms the task receives the builder, color, range and view on the
                    // main thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        SpanHighlightTask(spannableStringBuilder, color, spanRange, textView), 1500)
                    // Resetting to NONE on the shared wrapper means a later rebind of the same
                    // item does not start the highlight again.
                    highlightAyahDetails.highlightType = HighlightType.NONE
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun formatAyaLabel(ayaEntity: AyaEntity): String {
            // Below API 33 (TIRAMISU) the formatted digits are reversed, so a number such as 12
            // comes out with its two digits swapped. From API 33 on, the number is used as
            // formatted.
            val isRtl = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            val formatted =
                NumberFormat.getNumberInstance(Locale("ar")).format(ayaEntity.aya)
            // The label is the aya text, one space, then the number formatted for the Arabic
            // locale.
            return "${ayaEntity.text} ${if (isRtl) StringBuilder(formatted).reverse().toString() else formatted}"
        }
    }
}

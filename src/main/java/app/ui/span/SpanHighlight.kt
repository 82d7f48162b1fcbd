package app.ui.span

import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.huawei.agconnect.crash.internal.f_2

// The aya highlight of a sura block (written here: SuraHeaderViewHolder uses these names and the tree declared
// none). A permanent highlight first shows as a background colour over the aya's label; 1500 ms later
// SpanHighlightTask takes the background off again and leaves the label in that colour.

/** A [start, end) range of a text. */
class SpanRange {
    var start: Int = 0
    var end: Int = 0
}

/** Replaces the range's background highlight by a text colour and shows the text again. */
class SpanHighlightTask(
    private val builder: f_2,
    private val color: Int,
    private val range: SpanRange,
    private val textView: TextView,
) : Runnable {
    override fun run() {
        val text = builder.b
        if (range.start < 0 || range.end > text.length) return
        // A row recycled to another sura within the delay keeps that sura's text.
        if (textView.text.toString() != text.toString()) return
        text.getSpans(range.start, range.end, BackgroundColorSpan::class.java).forEach { text.removeSpan(it) }
        f_2.k(builder, ForegroundColorSpan(color), range.start, range.end)
        textView.text = text
    }
}

/** Colours each occurrence of part (SuraHeaderViewHolder's aya labels): the builder's j under its other name. */
fun f_2.g(color: Int, part: String) = j(color, part)

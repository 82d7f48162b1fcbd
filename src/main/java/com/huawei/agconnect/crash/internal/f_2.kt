package com.huawei.agconnect.crash.internal

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

/**
 * A span builder under the minified name its callers use (written here: the Quran, Hisn, settings and duas
 * views build f_2(text), read the text back from b and style it through j and k, and nothing declared it).
 * b is the SpannableStringBuilder over the text; j colors every occurrence of a part; k sets a span over
 * [start, end). (crash.config.CrashConfigHolder's f_2(17, false) is another role under the same name.)
 */
class f_2(text: CharSequence) {
    @JvmField
    val b: SpannableStringBuilder = SpannableStringBuilder(text)

    /** Colors each occurrence of part; an empty part styles nothing. */
    fun j(color: Int, part: String) {
        if (part.isEmpty()) return
        var index = b.indexOf(part)
        while (index != -1) {
            b.setSpan(ForegroundColorSpan(color), index, index + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = b.indexOf(part, index + part.length)
        }
    }

    companion object {
        @JvmStatic
        fun k(builder: f_2, span: Any, start: Int, end: Int) {
            builder.b.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

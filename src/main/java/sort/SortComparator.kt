/*
 * Orders values in one of five ways chosen by _kid: Facebook instrument or error reports by a
 * timestamp read through reflection, byte arrays, IndexedItem by entry position, and any other
 * kind as WebVTT cues by start time. A value of the wrong type throws ClassCastException.
 */
package sort

import entries.IndexedItem
import androidx.media3.extractor.text.webvtt.WebvttCueInfo as Timestamped
import com.facebook.internal.instrument.errorreport.ErrorReportData as Sortable
import com.facebook.internal.instrument.InstrumentData as SortableItem
import java.util.Comparator

// Facebook's instrument reports keep their timestamp private (their own compareTo orders them the same way).
private val SortableItem.time: Long? get() = reportTime(this)
private val Sortable.time: Long? get() = reportTime(this)
/**
 * Reflection looks only at the object's exact class, so a subclass without its own timestamp field
 * throws NoSuchFieldException.
 */
private fun reportTime(report: Any): Long? = report.javaClass.getDeclaredField("timestamp").run { isAccessible = true; get(report) as Long? }
// media3's WebvttSubtitle orders its cues by start time.
private val Timestamped.key: Long get() = startTimeUs

class SortComparator(val _kid : Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        var i : Int
        when (_kid) {
            0 -> {
                a as SortableItem
                b as SortableItem
                // Reports without a time come first, and the rest run newest first: times 5 and 3
                // return -1, putting 5 ahead.
                i = if (a.time != null && b.time == null) 1 else if (a.time == null) -1 else if (b.time!! < a.time!!) -1 else if (b.time == a.time) 0 else 1
            }

            1 ->{
                a as Sortable
                b as Sortable
                i = if (a.time != null && b.time == null) 1 else if (a.time == null) -1 else if (b.time!! < a.time!!) -1 else if (b.time == a.time) 0 else 1
            }

            2 -> {
                i = 0

                a as ByteArray
                b as ByteArray
                // Shorter arrays sort first. At equal length, the first differing byte decides as
                // a signed value: sizes 2 and 3 give -1, and bytes -1 and 1 give -2.
                if (a.size == b.size) {
                    for (j in a.indices) {
                        if (a[j] != b[j]) {
                            i = a[j] - b[j]
                            break
                        }
                    }
                } else {
                    i = a.size - b.size
                }
            }

            3 -> {
                a as IndexedItem
                b as IndexedItem
                i = a.entry.position.compareTo(b.entry.position)
            }

            else -> {
                a as Timestamped
                b as Timestamped
                i = a.key.compareTo(b.key)
            }
        }
        return i
    }

}

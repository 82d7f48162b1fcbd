/*
 * Base of the text segmenters (WordSegmenter, DirectionalSegmenter), in the form of Compose's
 * accessibility text-segment iterators: the text being walked, the range before / after an offset
 * as [start, end], or null when there is none. Not in the first commit: written from those two.
 */
package app.task

abstract class SegmenterBase {
    @set:JvmName("assignSourceText")
    lateinit var sourceText: String

    abstract fun rangeBefore(offset: Int): IntArray?

    abstract fun rangeAfter(offset: Int): IntArray?

    fun makeRange(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) {
            return null
        }
        return intArrayOf(start, end)
    }
}

/*
 * Finds the segment or word next to an offset in sourceText using the BreakIterator in impl, which
 * must be assigned before setSourceText, the only method here that keeps the iterator's text
 * matching sourceText. Mode 0 returns the raw segment between neighbouring boundaries; any other
 * mode returns a range only where isWordChar and isWordEnd confirm a run of letters or digits.
 */
package app.task

import java.text.BreakIterator

class WordSegmenter(
    val mode: Int,
) : SegmenterBase() {
    lateinit var impl: BreakIterator

    fun setSourceText(text: String) {
        sourceText = text
        impl.setText(text)
    }

    override fun rangeBefore(offset: Int): IntArray? {
        when (mode) {
            0 -> {
                val txt = sourceText
                if (txt.length <= 0 || offset <= 0) {
                    null
                } else {
                    var pos = if (offset > txt.length) txt.length else offset
                    // Clamps to the text end, then walks back to the nearest boundary; with
                    // boundaries at 0, 2, 3 and 8 in "hi there", offset 5 moves to 3 and yields 2
                    // to 3, the space.
                    while (true) {
                        if (impl.isBoundary(pos)) {
                            val prev = impl.preceding(pos)
                            if (prev == BreakIterator.DONE) return null
                            return makeRange(prev, pos)
                        }
                        pos = impl.preceding(pos)
                        if (pos == BreakIterator.DONE) return null
                    }
                }
            }
            else -> {
                val txt = sourceText
                if (txt.length <= 0 || offset <= 0) {
                    null
                } else {
                    var pos = if (offset > txt.length) txt.length else offset
                    while (true) {
                        // With the same boundaries, offset 3 follows a space, so it steps back to
                        // 2, which follows the letter i, and yields 0 to 2; offset 5 yields 3 to
                        // 5, since only the start must open a word.
                        if (pos <= 0 || isWordChar(pos - 1) || isWordEnd(pos)) {
                            val prev = impl.preceding(pos)
                            return if (prev != BreakIterator.DONE && isWordChar(prev) &&
                                (prev == 0 || !isWordChar(prev - 1))
                            ) makeRange(prev, pos)
                            else null
                        }
                        pos = impl.preceding(pos)
                        if (pos == BreakIterator.DONE) return null
                    }
                }
            }
        }
        // The when is used as a statement, so its null branches fall through to this return.
        return null
    }

    override fun rangeAfter(offset: Int): IntArray? {
        when (mode) {
            0 -> {
                val txt = sourceText
                if (txt.length <= 0 || offset >= txt.length) {
                    null
                } else {
                    var pos = if (offset < 0) 0 else offset
                    while (true) {
                        if (impl.isBoundary(pos)) {
                            val following = impl.following(pos)
                            if (following == BreakIterator.DONE) return null
                            return makeRange(pos, following)
                        }
                        pos = impl.following(pos)
                        if (pos == BreakIterator.DONE) return null
                    }
                }
            }
            else -> {
                val txt = sourceText
                if (txt.length <= 0 || offset >= txt.length) {
                    null
                } else {
                    var pos = if (offset < 0) 0 else offset
                    while (true) {
                        // Effectively requires a letter or digit at pos; offset 2 moves to 3 and
                        // yields 3 to 8, while offset 4 yields 4 to 8 because only the end is
                        // checked to close a word.
                        if (isWordChar(pos) || isWordChar(pos) && (pos == 0 || !isWordChar(pos - 1))) {
                            val end = impl.following(pos)
                            return if (end == BreakIterator.DONE || !isWordEnd(end)) null
                            else makeRange(pos, end)
                        }
                        pos = impl.following(pos)
                        if (pos == BreakIterator.DONE) return null
                    }
                }
            }
        }
        return null
    }

    fun isWordEnd(position: Int): Boolean =
        position > 0 && isWordChar(position - 1) &&
                (position == sourceText.length || !isWordChar(position))

    fun isWordChar(position: Int): Boolean {
        // Out-of-range positions, including -1 and the text length, count as non-word characters.
        if (position < 0 || position >= sourceText.length) return false
        return Character.isLetterOrDigit(sourceText.codePointAt(position))
    }

    companion object {
        var wordInstance: WordSegmenter? = null
        var lineInstance: WordSegmenter? = null
    }
}

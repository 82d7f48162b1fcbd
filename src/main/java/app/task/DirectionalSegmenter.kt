/*
 * Finds the offset range of a whole line in laid-out text, using the TextLayoutResult that must be
 * assigned to layoutResult before any call. rangeBefore and rangeAfter choose a line from an
 * offset, then build the range by calling lineBoundary once per direction, so the paragraph
 * direction at the line start decides which end each call returns.
 */
package app.task

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class DirectionalSegmenter : SegmenterBase() {
    lateinit var layoutResult: TextLayoutResult

    override fun rangeBefore(offset: Int): IntArray? {
        if (sourceText.length <= 0) return null
        if (offset <= 0) return null
        val length = sourceText.length

        val dir = LTR_DIRECTION
        var lineIndex: Int
        if (offset > length) {
            val maxLength = sourceText.length
            lineIndex = layoutResult.multiParagraph.getLineForOffset(maxLength)
        } else {
            lineIndex = layoutResult.multiParagraph.getLineForOffset(offset)
            val rangeOfCurrentLine = lineBoundary(lineIndex, dir)
            if (rangeOfCurrentLine + 1 != offset) {
                lineIndex--
            }
        }
        if (lineIndex < 0) return null
        return makeRange(
            lineBoundary(lineIndex, RTL_DIRECTION),
            lineBoundary(lineIndex, dir) + 1
        )
    }

    /**
     * Compute the boundary for line [lineIndex] in the given text direction.
     */
    fun lineBoundary(lineIndex: Int, direction: ResolvedTextDirection): Int {
        val lineStart = layoutResult.getLineStart(lineIndex)
        // Line start when the paragraph runs the other way, else the last offset of the line
        if (direction != layoutResult.getParagraphDirection(lineStart)) {
            return layoutResult.getLineStart(lineIndex)
        }
        return layoutResult.multiParagraph.getLineEnd(lineIndex, false) - 1
    }

    /**
     * Keeps the line only when offset is its start, else moves to the next line; with the lines
     * above, offset 0 yields 0 to 4 and offset 2 yields 4 to 7.
     */
    override fun rangeAfter(offset: Int): IntArray? {
        if (sourceText.length <= 0) return null
        if (offset >= sourceText.length) return null

        val dir = RTL_DIRECTION
        var lineIndex: Int
        if (offset < 0) {
            lineIndex = layoutResult.multiParagraph.getLineForOffset(0)
        } else {
            lineIndex = layoutResult.multiParagraph.getLineForOffset(offset)
            val rangeOfCurrentLine = lineBoundary(lineIndex, dir)
            if (rangeOfCurrentLine != offset) {
                lineIndex++
            }
        }
        if (lineIndex >= layoutResult.multiParagraph.lineCount) return null
        return makeRange(
            lineBoundary(lineIndex, dir),
            lineBoundary(lineIndex, LTR_DIRECTION) + 1
        )
    }

    companion object {
        var instance: DirectionalSegmenter? = null
        val RTL_DIRECTION = ResolvedTextDirection.Rtl
        val LTR_DIRECTION = ResolvedTextDirection.Ltr
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package kk

import okio.Buffer as g_2
import okio.Options as s_2
import okio.Segment as w_2

private fun g_2.v(pos: Long): Byte = this[pos]
private fun g_2.Q(byteCount: Long, charset: java.nio.charset.Charset): String = readString(byteCount, charset)
private fun g_2.V(byteCount: Long) = skip(byteCount)
private val g_2.a_3: w_2? get() = head
private val w_2.a: ByteArray get() = data
private val w_2.b: Int get() = pos
private val w_2.c: Int get() = limit
private val w_2.f: w_2? get() = next
private val s_2.b: IntArray get() = trie

/**
 * Reads the line that ends at [newline] and skips the line break, which is either
 * '\n' or '\r\n'.
 */
fun g_2.a(newline: Long): String {
    return when {
        newline > 0 && v(newline - 1) == '\r'.code.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = Q(newline - 1, Charsets.UTF_8)
            V(2L)
            result
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result = Q(newline, Charsets.UTF_8)
            V(1L) // Skip the '\n'.
            result
        }
    }
}

/**
 * Walks the trie of [options] over the bytes of this buffer without consuming them.
 * Returns the index of the matched option, the longest prefix match found on the way,
 * or -1 if there is none. When the buffer runs out before a decision can be made and
 * [selectTruncated] is set, -2 is returned.
 */
fun g_2.b(options: s_2, selectTruncated: Boolean): Int {
    val head = this.a_3
    if (head == null) {
        return if (selectTruncated) -2 else -1
    }

    var possiblePrefixMatch = -1

    var headPos = head.b
    var headLimit = head.c
    var segmentsBytes = head.a
    var currentSegment: w_2? = head
    var valuesOffset = 0
    val t = options.b

    navigateTrie@ while (true) {
        // Each node starts with its scan or select count, followed by a prefix match index or -1.
        val valueIndex = t[valuesOffset++]
        val trieOffset = t[valuesOffset++]

        if (trieOffset != -1) {
            possiblePrefixMatch = trieOffset
        }
        if (currentSegment == null) {
            break
        }

        val nextStep: Int
        if (valueIndex < 0) {
            // Scan node: the next -valueIndex bytes must all match in order.
            val end = valuesOffset + (valueIndex * -1)
            while (true) {
                val needle = segmentsBytes[headPos++].toInt() and 0xff
                if (needle != t[valuesOffset++]) {
                    return possiblePrefixMatch
                }
                val scanComplete = valuesOffset == end
                if (headPos == headLimit) {
                    // move to the next segment
                    currentSegment = currentSegment!!.f!!
                    headPos = currentSegment.b
                    headLimit = currentSegment.c
                    segmentsBytes = currentSegment.a
                    if (currentSegment == head) {
                        // The buffer ended before the scan was complete.
                        if (!scanComplete) {
                            break@navigateTrie
                        }
                        currentSegment = null
                    }
                }
                if (scanComplete) {
                    nextStep = t[valuesOffset]
                    break
                }
            }
        } else {
            // Select node: valueIndex candidate bytes, followed by their next steps.
            val needle = segmentsBytes[headPos++].toInt() and 0xff
            val end = valuesOffset + valueIndex
            while (true) {
                if (valuesOffset == end) {
                    return possiblePrefixMatch
                }
                if (needle == t[valuesOffset]) {
                    nextStep = t[valuesOffset + valueIndex]
                    break
                }
                valuesOffset++
            }
            if (headPos == headLimit) {
                // move to the next segment
                currentSegment = currentSegment.f!!
                headPos = currentSegment.b
                headLimit = currentSegment.c
                segmentsBytes = currentSegment.a
                if (currentSegment == head) {
                    currentSegment = null
                }
            }
        }

        // A non-negative step is the selected option, a negative one points to the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        valuesOffset = -nextStep
    }

    return if (selectTruncated) -2 else possiblePrefixMatch
}

internal val a_3 = "0123456789abcdef".toByteArray(Charsets.UTF_8)

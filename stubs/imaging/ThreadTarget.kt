/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. Glide's image header reader (DefaultImageHeaderParser.Reader, private in Glide) and its
 * end-of-file exception.
 */
package imaging

import java.io.IOException

class EndOfFileException : IOException("Unexpectedly reached end of a file")

interface ThreadTarget {
    @Throws(IOException::class) fun readUInt16(): Int
    @Throws(IOException::class) fun readUInt8(): Short
    @Throws(IOException::class) fun read(byteCount: Int, target: ByteArray): Int
    @Throws(IOException::class) fun skip(byteCount: Long): Long
}

package bitio

import java.io.ByteArrayOutputStream

/**
 * Stand-in for the bit writer of an SDK's Huffman coder (library not served here) that
 * app/crypto/CryptoTask (kind 10) writes codes to: bits go out most significant first, packed into bytes.
 */
class BitWriter {
    private val out = ByteArrayOutputStream()
    private var current = 0
    private var count = 0

    fun writeBits(value: Int, length: Int) {
        for (bit in length - 1 downTo 0) {
            current = (current shl 1) or ((value ushr bit) and 1)
            if (++count == 8) { out.write(current); current = 0; count = 0 }
        }
    }

    /** The bytes written so far; a partial last byte is padded with zero bits. */
    fun toByteArray(): ByteArray {
        val bytes = out.toByteArray()
        return if (count == 0) bytes else bytes + (current shl (8 - count)).toByte()
    }
}

/*
 * The standard Base64 alphabet tables (as android.util.Base64's encoder and decoder hold them):
 * ENCODE maps 0..63 to the bytes of "A-Z a-z 0-9 + /"; DECODE maps a byte to its value, -1 for a
 * byte outside the alphabet and -2 for '='. Not in the first commit: written from its callers
 * (app.facebook2.CommonUtils.encodeBase64Chunked, app.cache.CompositeHandler).
 */
package codec

object Base64Table {
    @JvmField
    val ENCODE: ByteArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)

    @JvmField
    val DECODE: IntArray = IntArray(256) { -1 }.also { table ->
        for (i in ENCODE.indices) {
            table[ENCODE[i].toInt()] = i
        }
        table['='.code] = -2
    }
}

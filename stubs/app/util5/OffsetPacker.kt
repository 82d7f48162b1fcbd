/* Stand-in for Compose's packFloats under the name app/compose/util/ComposeHelpers.kt uses: two floats' bits in one long. */
package app.util5

object OffsetPacker {
    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL)
}

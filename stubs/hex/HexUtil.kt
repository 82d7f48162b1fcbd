package hex

/** Stand-in for Glide's Util hex tables: lower-case digits and a shared buffer for SHA-256 (64 chars). */
object HexUtil {
    @JvmField val hexDigits: CharArray = "0123456789abcdef".toCharArray()
    @JvmField val hexBuffer = CharArray(64)
}

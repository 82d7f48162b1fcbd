package app.crypto

/**
 * Stand-in for AGConnect core's hex codec that app/crypto/CryptoTask (kind 0) reaches by its bare name:
 * decodes a string of hex digit pairs to bytes (the "crypto_component" resource is stored as hex).
 */
object Codec {
    @JvmStatic
    fun decode(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "odd hex length" }
        return ByteArray(hex.length / 2) { i ->
            ((Character.digit(hex[2 * i], 16) shl 4) or Character.digit(hex[2 * i + 1], 16)).toByte()
        }
    }
}

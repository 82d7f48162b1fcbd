package agckeys

/**
 * Stand-in for AGConnect core's key material of its config decryptor (SDK not served here): the three key
 * parts, the salt, the iteration count and the key-derivation algorithm, as app/crypto/CryptoTask (kind 0)
 * builds it from the "crypto_component" resource or from its fixed values.
 */
class KeyMaterial(
    @JvmField val iterationCount: Int,
    @JvmField val rx: String?,
    @JvmField val ry: String?,
    @JvmField val rz: String?,
    @JvmField val salt: String?,
    @JvmField val algorithm: String?,
)

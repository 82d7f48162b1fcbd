package agcrypto

import agckeys.KeyMaterial

/**
 * Stand-in for AGConnect core's config-value decryptor (SDK not served here). There is no
 * agconnect-services config in this build (agcconfig.ConfigReader answers null), so there is never a
 * stored value to decrypt: every value decrypts to null.
 */
class KeyDecryptor(@JvmField val material: KeyMaterial) {
    fun decrypt(value: String?): String? = null
}

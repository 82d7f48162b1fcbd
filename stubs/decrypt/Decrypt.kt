package decrypt

/** Stand-in for AGConnect's decryptor of stored config values. */
interface Decryptor {
    fun decrypt(key: String): String?
}

/** Stand-in for AGConnect's string reader (config value by key). */
interface StringReader {
    fun getString(key: String, defaultValue: String?): String?
}

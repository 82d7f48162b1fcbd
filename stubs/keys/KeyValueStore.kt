package keys

/**
 * Stand-in for Firebase Crashlytics' KeysMap (package-private in crashlytics 19.3): at most 64 keys,
 * keys and values cut to maxEntryLength characters (1024, or 8192 for internal keys). put returns false when nothing changed (the
 * value was already there, or the map is full and the key is new); snapshot gives a copy of the keys.
 * NetworkStateHolder (UserMetadata's keys map) keeps one; B_2 kind 15 writes its snapshot.
 */
class KeyValueStore(private val maxEntryLength: Int) {
    private val maxEntries = 64
    private val keys = HashMap<String, String>()

    @Synchronized
    fun put(key: String?, value: String?): Boolean {
        val k = sanitize(key ?: throw IllegalArgumentException("Custom attribute key must not be null."))!!
        val v = sanitize(value)
        if (keys.size >= maxEntries && !keys.containsKey(k)) return false
        if (keys[k] == v) return false
        keys[k] = v ?: ""
        return true
    }

    @Synchronized
    fun snapshot(): Map<String, String> = HashMap(keys)

    private fun sanitize(s: String?): String? = s?.trim()?.let { if (it.length > maxEntryLength) it.substring(0, maxEntryLength) else it }
}

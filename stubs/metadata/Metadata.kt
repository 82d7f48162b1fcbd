package metadata

/**
 * Stand-ins for Firebase Crashlytics' internal MetaDataStore as B_2 kinds 14 and 15 use
 * it: the store writes a session's user id or keys (kept in memory here).
 */
open class KeyValueStore {
    @JvmField val userIds = HashMap<String, String?>()
    @JvmField val keys = HashMap<String, Map<String, String>>()

    open fun writeReference(sessionId: String, userId: String?) {
        userIds[sessionId] = userId
    }

    open fun writeKeys(sessionId: String, keyData: Map<String, String>?, isInternal: Boolean) {
        if (keyData != null) keys[sessionId] = keyData
    }
}


package uploadstore

import android.content.SharedPreferences

/**
 * Stand-in for UXCam's store of pending uploads (SDK not served here): the keys still to upload, kept in
 * memory and mirrored in its SharedPreferences when it has them.
 */
class UploadPrefs(@JvmField val preferences: SharedPreferences?) {
    private val pending = java.util.Collections.synchronizedSet(HashSet<String>())

    fun forget(key: String) {
        pending.remove(key)
    }
}

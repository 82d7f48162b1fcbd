package settings

import org.json.JSONObject

/** Stand-in for UXCam's settings handler; applying cached settings records nothing here. */
open class SettingsHandler {
    open fun applySettings(appKey: String, response: JSONObject, fromCache: Boolean) {
        android.util.Log.d("UXCam", "settings for $appKey (cached: $fromCache)")
    }
}

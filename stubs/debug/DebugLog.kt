/*
 * Stand-in for HMS location-lite's debug logger (no registry serves HMS here) under the name
 * app/bridge/DelegatingWrapper.kt's recognition callback calls: the message with the value appended, to logcat.
 */
package debug

import android.util.Log

object DebugLog {
    @JvmStatic fun appendAndLog(message: String, value: Int, tag: String) { Log.i(tag, message + value) }
}

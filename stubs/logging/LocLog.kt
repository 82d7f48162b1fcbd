/*
 * Stand-in for HMS location-lite's logger (no registry serves HMS here) under the name
 * app/bridge/DelegatingWrapper.kt's location roles call: logs to logcat.
 */
package logging

import android.util.Log

object LocLog {
    @JvmStatic fun info(tag: String, message: String) { Log.i(tag, message) }
    @JvmStatic fun error(tag: String, message: String) { Log.e(tag, message) }
}

/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this readable name: the
 * Mobile Ads SDK's client log (level is the lowest level it writes). Goes to logcat.
 */
package app.location3

import android.util.Log

object AdLog {
    @JvmField val level: Int = Log.DEBUG

    @JvmStatic fun logDebug(message: String) { Log.d("Ads", message) }
}

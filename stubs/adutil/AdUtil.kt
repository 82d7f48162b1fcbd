/*
 * Stand-ins for outside SDK internals that app/launch/OverlayLauncher.kt reaches under these readable names: the
 * Mobile Ads SDK's URL pinger (zza(url) pings and reports a result), its result, the configuration the pinger is
 * built with, and its client log. No served library holds them under these names, so only the members
 * OverlayLauncher uses are here. The log goes to logcat.
 */
package adutil

import android.util.Log

interface UrlPinger {
    fun zza(url: String): PingResult
}

enum class PingResult { SUCCESS }

class AdUtilConfig

object AdLogger {
    @JvmStatic fun warn(message: String?) { Log.w("Ads", message ?: "") }
}

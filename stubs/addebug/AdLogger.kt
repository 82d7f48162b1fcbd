/*
 * Stand-in for the Mobile Ads SDK's client log as app/location3/GpsProviderReceiver.kt reaches it under this
 * readable name: goes to logcat.
 */
package addebug

import android.util.Log

object AdLogger {
    @JvmStatic fun log(message: String) { Log.d("Ads", message) }
}

/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. The Mobile Ads SDK's client log: goes to logcat.
 */
package adlogging

import android.util.Log

object AdLogger {
    @JvmStatic fun warn(message: String, e: Throwable?) { Log.w("Ads", message, e) }
    @JvmStatic fun error(message: String, e: Throwable?) { Log.e("Ads", message, e) }
    @JvmStatic fun info(message: String) { Log.i("Ads", message) }
}

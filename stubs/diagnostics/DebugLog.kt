/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. Lottie's debug log: traces are dropped, warnings go to logcat.
 */
package diagnostics

import android.util.Log

object DebugLog {
    @JvmStatic fun trace() {}
    @JvmStatic fun warn(message: String) { Log.w("LOTTIE", message) }
}

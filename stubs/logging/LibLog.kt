/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Huawei location-lite's log: goes to logcat.
 */
package logging

import android.util.Log

object LibLog {
    @JvmStatic fun e(tag: String, message: String) { Log.e(tag, message) }
}

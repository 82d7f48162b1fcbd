/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Huawei location-lite's log: goes to logcat.
 */
package logging

import android.util.Log

object AppLog { @JvmStatic fun log(tag: String, message: String) { Log.i(tag, message) } }

/*
 * Stand-in for Huawei location-lite's log (HMSLocationLog), as app/app/util/NetworkStateHolder's receiver and
 * availability branches call it: goes to logcat.
 */
package logging

import android.util.Log

object Logger {
    @JvmStatic fun info(tag: String, message: String?) { Log.i(tag, message ?: "") }
    @JvmStatic fun error(tag: String, message: String?) { Log.e(tag, message ?: "") }
    @JvmStatic fun isDebugEnabled(): Boolean = Log.isLoggable("HMSLocation", Log.DEBUG)
}

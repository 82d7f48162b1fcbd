/*
 * Stand-in for Huawei location-lite's log (HMSLocationLog), as app/app/util/NetworkStateHolder's receiver and
 * availability branches and app/http/RequestInterceptor call it: goes to logcat (trace marks a swallowed error).
 */
package logging

import android.util.Log

object Logger {
    @JvmStatic fun info(tag: String, message: String?) { Log.i(tag, message ?: "") }
    @JvmStatic fun error(tag: String, message: String?) { Log.e(tag, message ?: "") }
    @JvmStatic fun debug(tag: String, message: String?) { Log.d(tag, message ?: "") }
    @JvmStatic fun trace() { Log.d("HMSLocation", "error ignored") }
    @JvmStatic fun isDebugEnabled(): Boolean = Log.isLoggable("HMSLocation", Log.DEBUG)
}

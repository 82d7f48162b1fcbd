/* Stand-in for an SDK logger under the name app/compose/util/ComposeHelpers.kt uses: writes to logcat. */
package app.logging

import android.util.Log

object LogSink {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}

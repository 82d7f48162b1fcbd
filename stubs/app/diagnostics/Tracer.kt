/* Stand-in for UXCam's screenshot timing log that app/media/ProfileMediaHelper.kt calls: logs at verbose level. */
package app.diagnostics

import android.util.Log

object Tracer {
    /** The log under a tag (app/session4/ScreenCallback kind 0): this log. */
    @JvmStatic
    fun get(tag: String): Tracer = this

    @JvmStatic
    fun trace(source: Any?) { Log.v("Tracer", source?.javaClass?.simpleName ?: "null") }
}

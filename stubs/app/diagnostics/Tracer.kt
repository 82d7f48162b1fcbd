/* Stand-in for UXCam's screenshot timing log that app/media/ProfileMediaHelper.kt calls: logs at verbose level. */
package app.diagnostics

import android.util.Log

object Tracer {
    @JvmStatic
    fun trace(source: Any?) { Log.v("Tracer", source?.javaClass?.simpleName ?: "null") }
}

/* androidx.tracing's API 29 helper (TraceApi29Impl, private to the library) under the minified name app/utils/AppUtils.kt calls: c() is Trace.isEnabled(). */
package f4

import android.os.Build
import android.os.Trace
import androidx.annotation.RequiresApi

object a {
    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic fun c(): Boolean = Trace.isEnabled()
}

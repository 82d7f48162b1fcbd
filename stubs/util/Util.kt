/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here.
 * media3's Util/Assertions/Log pieces (SDK level, checkState, checkArgument, warnings) and AtomicFile's safe
 * output stream.
 */
package util

import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream

object Platform { @JvmStatic val sdkInt: Int get() = Build.VERSION.SDK_INT }

object Guard {
    @JvmStatic fun checkState(expression: Boolean) { if (!expression) throw IllegalStateException() }
    @JvmStatic fun checkArgument(message: String, expression: Boolean) { if (!expression) throw IllegalArgumentException(message) }
    @JvmStatic fun logWarning(tag: String, message: String) { Log.w(tag, message) }
}

class SafeFileStream(file: File?) : FileOutputStream(file)

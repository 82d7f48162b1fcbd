/*
 * Stand-in for UXCam's application-context holder (the UXCam SDK is not served here), under its minified
 * name: j() gives the application context the SDK was started with, as the recording-size settings read the
 * screen width from it. Nothing in the app starts UXCam, so the context is set by whoever first needs it.
 */
package Di

import android.content.Context

object b_2 {
    @JvmField var a: Context? = null

    /** Seconds on the session timeline: time since startMillis (X0_2.n, when recording started). */
    @JvmStatic
    fun l(startMillis: Long): Float = (System.currentTimeMillis() - startMillis) / 1000.0f

    /** Deletes file, a folder with all it holds. */
    @JvmStatic
    fun a(file: java.io.File?) {
        file?.deleteRecursively()
    }

    /** The app's version name and version code. */
    @JvmStatic
    fun f(context: Context): Pair<String, Long> {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return Pair(info.versionName ?: "", androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info))
    }

    @JvmStatic
    fun j(): Context = a ?: throw IllegalStateException("UXCam has not been started")
}

/*
 * Stand-in for UXCam's application-context holder (the UXCam SDK is not served here), under its minified
 * name: j() gives the application context the SDK was started with, as the recording-size settings read the
 * screen width from it. Nothing in the app starts UXCam, so the context is set by whoever first needs it.
 */
package Di

import android.content.Context

object b_2 {
    @JvmField var a: Context? = null

    @JvmStatic
    fun j(): Context = a ?: throw IllegalStateException("UXCam has not been started")
}

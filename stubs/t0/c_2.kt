/*
 * Stand-in for UXCam's device check (the UXCam SDK is not served here), under its minified name: l() tells
 * whether the device takes the default size table of the recording settings. Without the SDK this is never
 * decided, so the answer is false and the narrow table is used.
 */
package t0

import android.app.Application

object c_2 {
    @JvmStatic
    fun l(application: Application): Boolean = false

    /** Tablet check of the upload body: a smallest width of 600dp or more. */
    @JvmStatic
    fun l(context: android.content.Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** The device id of the upload body: the ANDROID_ID. */
    @JvmStatic
    fun c(context: android.content.Context): String =
        android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
}

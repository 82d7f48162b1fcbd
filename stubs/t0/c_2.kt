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
}

/*
 * Stand-in for a UXCam SDK internal (SDK not served here) under its minified name, as the app's multi-role
 * class k3.c_2 uses it: the session repository the session controller hands out, built with its kind
 * (j_2(23) = the upload request helper); i(context) gives the environment named in the upload body.
 */
package jk

import android.content.Context
import android.content.pm.ApplicationInfo

class j_2(@JvmField val kind: Int) {
    companion object {
        /** "debug" for a debuggable app, otherwise "release". */
        @JvmStatic
        fun i(context: Context): Any =
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"
    }
}

/*
 * Stand-in for UXCam's crash handler (SDK not served here) that app/session4/ActivityLifecycleTracker keeps and
 * registers each created activity with; like the other UXCam stand-ins it records nothing.
 */
package app.core

import android.app.Activity

class DebugLogger {
    companion object {
        @JvmStatic fun register(activity: Activity) {}
    }
}

/*
 * Stand-in for UXCam's screen-capture worker (kind 11 of a multi-role SDK class; SDK not served here) that
 * app/session4/ActivityLifecycleTracker builds once with the recorder, crash handler and session store and
 * attaches each tracked activity's window to. Like the other UXCam stand-ins it records nothing.
 */
package app.util2

import android.app.Activity
import java.lang.ref.WeakReference

class ResourceWorker(
    @JvmField val kind: Int,
    @JvmField val uploader: Any?,
    @JvmField val resources: Any?,
    @JvmField val timerService: Any?,
    @JvmField val flag: Boolean
) {
    @JvmField var window: WeakReference<Activity>? = null
    fun attachWindow(restart: Boolean, activity: Activity) { window = WeakReference(activity) }
}

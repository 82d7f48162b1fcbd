/*
 * Stand-in for UXCam's screen/session store (SDK not served here) that app/session4/ActivityLifecycleTracker tells
 * about resumed and paused activities: it keeps the name of the activity on screen, and records nothing else.
 */
package app.store

import android.app.Activity

class SessionStore {
    @JvmField var currentName: Any? = null
    fun onResumed(activity: Activity) { currentName = activity.javaClass.name }
    fun onPaused(activity: Activity) {}
}

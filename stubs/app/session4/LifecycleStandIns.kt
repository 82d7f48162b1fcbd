/*
 * Stand-ins for UXCam SDK internals (SDK not served here) that app/session4/ActivityLifecycleTracker implements
 * and calls: its lifecycle-callbacks interface (the activity callbacks plus the screen count, the tracker
 * callback and trackActivity) and the clip singleton it starts and hands the tracker callback to. Like the
 * other UXCam stand-ins they record nothing.
 */
package app.session4

import android.app.Activity
import android.app.Application
import app.callback.TrackerCallback

interface LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    fun screenCount(): Int
    fun setCallback(callback: TrackerCallback?)
    fun trackActivity(activity: Activity)
}

class Clip private constructor() {
    @Volatile @JvmField var initialized = false
    fun initialize() { initialized = true }

    companion object {
        @JvmField var callback: TrackerCallback? = null
        private val instance = Clip()
        @JvmStatic fun getInstance(): Clip = instance
    }
}

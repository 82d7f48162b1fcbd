/*
 * Measures app start-up time from activity callbacks. Created and started stamp a start time if
 * none is set yet. Resumed turns the elapsed time into a start-up duration, once per pending
 * start. Each of these three callbacks first builds the shared SdkCore, with its ServiceLocator
 * and SessionSettings, if it does not exist yet, so whichever runs first can reach the tracker.
 * The other callbacks do nothing.
 */
package app.telemetry

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.services.ServiceLocator
import app.session4.SdkCore
import app.session4.StartupMetrics
import app.session4.WindowFocusListener
import app.ui.actions.SessionSettings
import com.google.android.material.internal.B_2

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // ServiceLocator and SessionSettings are obtained before SdkCore because its constructor
        // takes both, and instances that already exist are reused.
        if (SdkCore.instance == null) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val serviceLocator = ServiceLocator.instance!!
            if (SessionSettings.instance == null) {
                SessionSettings.instance = SessionSettings()
            }
            val sessionSettings = SessionSettings.instance!!
            SdkCore.instance = SdkCore(serviceLocator, sessionSettings)
        }
        val core = SdkCore.instance!!
        val tracker = core.startupTracker()
        // A startTime of 0 means unset, so only the first of these callbacks stamps it and later
        // ones keep the earliest time.
        if (tracker.startTime == 0L) {
            tracker.startTime = System.currentTimeMillis()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (SdkCore.instance == null) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val serviceLocator = ServiceLocator.instance!!
            if (SessionSettings.instance == null) {
                SessionSettings.instance = SessionSettings()
            }
            val sessionSettings = SessionSettings.instance!!
            SdkCore.instance = SdkCore(serviceLocator, sessionSettings)
        }
        val core = SdkCore.instance!!
        val tracker = core.startupTracker()
        if (tracker.startTime == 0L) {
            tracker.startTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (SdkCore.instance == null) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val serviceLocator = ServiceLocator.instance!!
            if (SessionSettings.instance == null) {
                SessionSettings.instance = SessionSettings()
            }
            val sessionSettings = SessionSettings.instance!!
            SdkCore.instance = SdkCore(serviceLocator, sessionSettings)
        }
        val core = SdkCore.instance!!
        val tracker = core.startupTracker()
        // The start-up duration is recorded only once per pending start
        if (!tracker.pending) {
            return
        }
        // The listener is added first, and if the window already has focus it is called with true
        // at once, so the focused case is also handled.
        val focusListener = WindowFocusListener(tracker, activity)
        activity.window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
        if (activity.window.decorView.hasWindowFocus()) {
            focusListener.onWindowFocusChanged(true)
        }
        activity.window.decorView.post(B_2(tracker, 27))
        // For example, startTime 1000 and now 1450 give 450 ms, while a negative elapsed time is
        // clamped to 0.
        val elapsed = System.currentTimeMillis() - tracker.startTime
        val duration = if (elapsed <= 0L) 0L else elapsed
        val metrics = tracker.metrics as StartupMetrics
        metrics.durationMs = duration
        metrics.startType = if (tracker.coldStart) "cold" else "warm"
        // Clearing pending makes later resumes return early until pending is set again.
        tracker.pending = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}

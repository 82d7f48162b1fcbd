/*
 * Watches activity lifecycle events to count the tracked screens and hand each newly resumed
 * activity to a shared worker, and schedules a background task once the count falls to zero. A
 * resume calls trackActivity unless skipNextResume is set. trackActivity stores the activity in
 * ActivityHolder, raises the shared activeCount and screenCount, and builds SdkCore and its
 * ResourceWorker on first use. A pause lowers activeCount and calls startPendingTask, which acts
 * only while activeCount is zero.
 */
package app.session4

import android.app.Activity
import android.os.Bundle
import app.callback.TrackerCallback
import app.core.TypedHolder
import app.context.ActivityHolder
import app.core.DebugLogger
import modules.SdkModule as ComponentRegistry
import app.services.ServiceLocator
import app.store.SessionStore
import app.util2.ResourceWorker
import com.google.android.material.internal.B_2
import recorder.SdkCore
import session.SessionRecorder
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ActivityLifecycleTracker(
    var skipNextResume: Boolean,
    val config: TypedHolder,
    val sessionRecorder: SessionRecorder,
    val crashHandler: DebugLogger,
    val sessionStore: SessionStore
) : LifecycleCallbacks {

    /**
     * Rises by one for each activity that trackActivity counts as a new screen, and nothing in
     * this class lowers it.
     */
    var screenCount = 0
    var paused = false
    /**
     * Holds the future of the last submitted task so that the next scheduling can cancel it first.
     */
    var pendingTask: Future<*>? = null
    var taskScheduled = false
    var resumedFromBackground = false
    var stoppedFlag: Boolean = false

    init {
        Clip.getInstance().initialize()
    }

    companion object {
        /**
         * Lives in the companion, so every tracker instance shares one count: trackActivity raises
         * it and onActivityPaused lowers it.
         */
        var activeCount: Int = 0
    }

    override fun screenCount(): Int = screenCount

    override fun setCallback(callback: TrackerCallback?) {
        Clip.callback = callback
    }

    /**
     * Does nothing unless no tracked activity remains, so a pause that leaves other activities
     * counted schedules no task.
     */
    fun startPendingTask() {
        if (activeCount == 0) {
            // The locator is created on demand here and again below, so both lookups work on a
            // fresh process.
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val services = ServiceLocator.instance!!
            val name = sessionStore.currentName as String?
            if (services.sessionManager.contains(name)) {
                if (ServiceLocator.instance == null) {
                    ServiceLocator.instance = ServiceLocator()
                }
                val current = ServiceLocator.instance!!
                current.eventBus.pending = true
            }
            // cancel(true) interrupts any earlier task still running, so at most one scheduled
            // task is live after this call.
            pendingTask?.cancel(true)
            taskScheduled = true
            val task = B_2(this, 29)
            val executor = Executors.newSingleThreadExecutor()
            pendingTask = executor.submit(task)
            // shutdown only refuses new submissions, so the submitted task still runs and the
            // thread ends after it finishes.
            executor.shutdown()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            // A failed registration is printed and swallowed, so activity creation is not
            // interrupted.
            DebugLogger.register(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The flag is consumed once, so one stop triggers at most one scheduling, and every resume
        // clears it again.
        if (stoppedFlag) {
            stoppedFlag = false
            startPendingTask()
        }
        paused = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityResumed(activity: Activity) {
        sessionStore.onResumed(activity)
        // A set flag swallows exactly one resume without tracking it.
        if (skipNextResume) {
            skipNextResume = false
        } else {
            trackActivity(activity)
        }
        stoppedFlag = false
    }

    override fun onActivityPaused(activity: Activity) {
        paused = false
        sessionStore.onPaused(activity)
        sessionRecorder.onPaused(activity)
        // A pause that arrives while activeCount is zero has no matching tracked resume, so only a
        // warning is logged before the decrement.
        if (activeCount == 0) {
            val message = "UXCam 3.6.43[610](Warning): Error in integration, see integration docs for instruction."
            UxLog.tag("UXCam").log(message)
        }
        // The decrement comes before startPendingTask so that the last pause sees zero, for
        // example 1 becomes 0 and the task is scheduled.
        activeCount--
        startPendingTask()
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun trackActivity(activity: Activity) {
        val holder = ActivityHolder
        // A weak reference lets the activity be collected after it is destroyed, while the
        // application context is kept as a strong reference.
        ActivityHolder.activityRef = WeakReference(activity)
        ActivityHolder.appContext = activity.applicationContext
        skipNextResume = false
        // A resume that follows a scheduled task is flagged as a return from the background.
        if (taskScheduled) {
            resumedFromBackground = true
        }
        // canonicalName is null for anonymous or local classes, and such an activity also takes
        // the early return whenever a current activity exists.
        val activityName = activity.javaClass.canonicalName
        // Nothing to do when this activity is already the current one
        if (activeCount != 0 && ActivityHolder.currentActivity() != null &&
            (activityName == null || activityName == ActivityHolder.currentActivity()!!.javaClass.canonicalName)
        ) {
            return
        }
        // Both counters change only for a screen that differs from the current one, so resuming
        // the same activity twice counts once.
        activeCount++
        screenCount++

        if (SdkCore.instance == null) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val services = ServiceLocator.instance!!
            if (ComponentRegistry.instance == null) {
                ComponentRegistry.instance = ComponentRegistry()
            }
            val registry = ComponentRegistry.instance!!
            // The core is built at most once, from the shared locator and registry.
            SdkCore.instance = SdkCore(services, registry)
        }
        val core = SdkCore.instance!!
        // The worker is created on the first tracked activity and reused by later calls.
        if (core.worker == null) {
            val uploader = core.sessionRecorder()
            val resources = core.debugLogger()
            val timerService = core.sessionStore()
            core.worker = ResourceWorker(11, uploader, resources, timerService, false)
        }
        val worker = core.worker!!
        worker.attachWindow(false, activity)
    }

}

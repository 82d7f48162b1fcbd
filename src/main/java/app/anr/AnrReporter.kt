/*
 * Detects when this app's process is not responding and saves the main thread's stack trace as
 * instrument data. checkAnr reads the error-state list from ActivityManager, keeps only ANR
 * entries for this uid, and turns the main thread's frames into a JSON array string. The shared
 * lastStackTrace field makes repeated calls save an unchanged stack only once. Any failure is
 * handed to CrashTracker instead of being thrown.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crash.CrashTracker
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import app.events.SqlPlaceholders
import app.lambda3.SwitchTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

/**
 * The result depends only on the thread, through InstrumentUtility.isSDKRelatedThread.
 */
private fun SqlPlaceholders.isReportable(thread: Thread) = InstrumentUtility.isSDKRelatedThread(thread)

object AnrReporter {
    @JvmField
    val uid = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastStackTrace = ""
    @JvmField
    val checkTask = SwitchTask(18)

    // Reports the main thread's stack trace once per distinct trace while this process is not responding.
    @JvmStatic
    fun checkAnr(activityManager: ActivityManager) {
        // Skips all work when CrashTracker reports this class, the same key the catch block passes
        // to trackCrash.
        if (CrashTracker.isTracked(this::class.java)) {
            return
        }
        try {
            // A null list means no process is in an error state, so there is nothing to report.
            val processesInErrorState = activityManager.processesInErrorState ?: return
            for (state in processesInErrorState) {
                // Only ANR entries for this app's uid count, so crashes and other apps' entries
                // are skipped.
                if (state.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && state.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    // Each frame becomes one string entry, so three frames give a three-string
                    // array; this string is both compared and saved.
                    val stackTraceJson =
                        mainThread.stackTrace.fold(JSONArray()) { array, element ->
                            array.also { it.put(element.toString()) }
                        }.toString()
                    if (stackTraceJson != lastStackTrace && SqlPlaceholders.isReportable(mainThread)) {
                        lastStackTrace = stackTraceJson
                        // The entry's short message goes in as the description, paired with the
                        // serialized stack.
                        InstrumentData.Builder.build(state.shortMsg, stackTraceJson).save()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashTracker.trackCrash(this::class.java, e)
        }
    }

}

/*
 * Records objects involved in a crash while enabled and, if Facebook SDK automatic app-event
 * logging is on, analyzes the throwable and saves it as a CrashShield instrument report.
 */
package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashTracker {
    @JvmField
    var enabled: Boolean = false

    /**
     * Backed by a WeakHashMap, so tracking never keeps an object from being garbage collected.
     */
    @JvmField
    val trackedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun trackCrash(obj: Any, ex: Throwable?) {
        if (!enabled) return

        trackedObjects.add(obj)

        val ctx = FacebookSdk

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            // Record the throwable and report it as a CrashShield event
            ExceptionAnalyzer.execute(ex)
            InstrumentData.Builder.build(ex, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(obj: Any): Boolean {
        return trackedObjects.contains(obj)
    }
}

package app.crash

import app.context.AppContext
import app.context.DebugFlags
import app.debug.CrashSource
import app.events.LocaleUtils
import app.util.CursorUtil
import java.util.Collections
import java.util.WeakHashMap

object CrashTracker {
    @JvmField
    var enabled: Boolean = false

    /**
     * Weak-keyed set: tracking an object never keeps it alive, and isTracked turns false once it
     * is collected.
     */
    @JvmField
    val trackedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun trackCrash(obj: Any, ex: Throwable?) {
        // While disabled, nothing is recorded or reported.
        if (!enabled) return

        trackedObjects.add(obj)

        val ctx = AppContext

        if (DebugFlags.check()) {
            // Record the throwable and report it as a CrashShield event
            CursorUtil.report(ex)
            LocaleUtils.record(ex, CrashSource.CrashShield).send()
        }
    }

    @JvmStatic
    fun isTracked(obj: Any): Boolean {
        return trackedObjects.contains(obj)
    }
}

/*
 * Keeps app events grouped by key in one HashMap and controls how that map is serialized. When
 * written, the store replaces itself with an AppEventsProxy carrying the map, and reading the
 * proxy turns it back into a store. Once CrashTracker reports the instance, both serialization and
 * adding events do nothing.
 */
package app.events

import app.crash.CrashTracker
import java.io.ObjectStreamException
import java.io.Serializable
import java.util.HashMap
import com.facebook.appevents.AccessTokenAppIdPair as AppEventKey

class AppEventStore : Serializable {
    /**
     * Each key owns one mutable list, and addEvents appends to that list in place.
     */
    @JvmField
    val events: HashMap<AppEventKey, MutableList<Any?>>

    constructor() {
        events = HashMap()
    }

    /**
     * Only the map is new: the event lists are the same objects as in the argument, so changes to
     * them show in both maps.
     */
    constructor(appEventMap: HashMap<AppEventKey, MutableList<Any?>>) {
        events = HashMap()
        events.putAll(appEventMap)
    }

    /**
     * Java serialization writes the returned proxy in place of this store; a null return, whether
     * from a tracked instance or a failure, writes null.
     */
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? {
        if (CrashTracker.isTracked(this)) {
            return null
        }
        return try {
            AppEventsProxy(events)
        } catch (th: Throwable) {
            CrashTracker.trackCrash(this, th)
            return null
        }
    }

    /**
     * A new key stores a copy of appEvents, so later changes to the caller's list do not reach the
     * store. Failures go to CrashTracker and are not rethrown.
     */
    fun addEvents(key: AppEventKey, appEvents: List<Any?>) {
        if (CrashTracker.isTracked(this)) {
            return
        }
        try {
            if (!events.containsKey(key)) {
                this.events[key] = appEvents.toMutableList()
            } else {
                val oldEvents: MutableList<Any?>? = this.events[key]
                oldEvents?.addAll(appEvents)
            }
        } catch (th: Throwable) {
            CrashTracker.trackCrash(this, th)
        }
    }

    companion object {
        private const val serialVersionUID: Long = 20160629001
    }
}

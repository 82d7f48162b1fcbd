/*
 * Builds an Android Bundle naming an event type and app id, and adds a JSON array of events for
 * CUSTOM_APP_EVENTS. Both methods return null once CrashTracker has recorded this class. Any
 * throwable they catch is recorded with CrashTracker and turned into null, so callers must handle
 * a null bundle.
 */
package app.events3

import android.os.Bundle
import app.crash.CrashTracker
import app.events.TasbihSyncer
import app.events2.DeprecatedEvents
import app.flags.FeatureFlags
import org.json.JSONArray

object EventBundleBuilder {

    @JvmStatic
    fun buildEventBundle(
        eventType: EventType,
        appId: String,
        appEvents: List<*>
    ): Bundle? {
        if (CrashTracker.isTracked(EventBundleBuilder::class.java)) return null

        try {
            val eventBundle = Bundle().apply {
                putString("event", eventType.toString())
                putString("app_id", appId)
            }

            // Only the custom-events type gets a payload; every other type returns just event and
            // app_id.
            if (EventType.CUSTOM_APP_EVENTS == eventType) {
                val eventsJsonArray = buildCustomEventsArray(appId, appEvents)

                // An empty array yields no bundle, so a custom-events call with nothing to send
                // returns null.
                if (eventsJsonArray!!.length() == 0) {
                    return null
                }

                eventBundle.putString("custom_events", eventsJsonArray.toString())
            }

            return eventBundle
        } catch (th: Throwable) {
            CrashTracker.trackCrash(EventBundleBuilder::class.java, th)
            return null
        }
    }

    fun buildCustomEventsArray(appId: String, appEvents: List<*>): JSONArray? {
        if (CrashTracker.isTracked(this)) return null

        try {
            val result = JSONArray()
            // The copy lets deprecated events be removed without changing the caller's list. An
            // element that is not a TasbihSyncer throws at the cast below and ends in null.
            val appEventsList = ArrayList(appEvents as List<TasbihSyncer>)
            DeprecatedEvents.removeDeprecatedEvents(appEventsList)

            var includeSensitiveEvents = false

            if (!CrashTracker.isTracked(this)) {
                try {
                    // Missing flags, or a failure reading them, leave includeSensitiveEvents
                    // false.
                    val flags = FeatureFlags.getFlags(appId, false)
                    includeSensitiveEvents = flags?.includeCustomEvents ?: false
                } catch (th: Throwable) {
                    CrashTracker.trackCrash(this, th)
                }
            }

            for (event in appEventsList) {
                val tasbihEvent = event as TasbihSyncer
                // The test skips a custom event unless includeSensitiveEvents is true, while
                // non-custom events are always added.
                if (tasbihEvent.isCustom && (!tasbihEvent.isCustom || !includeSensitiveEvents)) {
                    continue
                }
                result.put(tasbihEvent.payload)
            }

            return result
        } catch (th: Throwable) {
            CrashTracker.trackCrash(this, th)
            return null
        }
    }
}

/*
 * Holds a session's screens and event lists and derives values from them: the current screen name,
 * the set of distinct screens, and a count of user actions. A static helper appends each event to
 * a caller's JSONArray as one JSON object.
 */
package app.session4

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashSet
import java.util.Locale

class EventLog {
    var currentScreen: String? = null
    var durationSeconds: Float = 0.0f
    val screens: ArrayList<Screen> = ArrayList()
    val events: ArrayList<TrackedEvent> = ArrayList()
    val pendingEvents: ArrayList<TrackedEvent> = ArrayList()
    var eventsArray: JSONArray = JSONArray()
    var metricsArray: JSONArray = JSONArray()

    val currentScreenName: String
        get() = screens.lastOrNull()?.name ?: ""

    fun getUniqueScreens(): HashSet<ScreenKey> {
        val screenNames = HashSet<ScreenKey>()
        for (screen in screens) {
            screenNames.add(ScreenKey(screen.name))
        }
        return screenNames
    }

    fun countUserEvents(): Int {
        var count = 0
        for (screen in screens) {
            for (event in screen.actions) {
                when (event.type) {
                    // Action types 2, 3, 4, 5 and 10 are skipped. For example, actions typed 1, 3
                    // and 7 give a count of 2.
                    3, 4, 5, 2, 10 -> Unit
                    else -> count++
                }
            }
        }
        return count
    }

    companion object {
        @JvmStatic
        fun serializeEvents(source: ArrayList<TrackedEvent>?, target: JSONArray) {
            try {
                // A null source throws a NullPointerException, which the JSONException handler
                // does not catch.
                for (event in source!!) {
                    val eventJson = JSONObject()
                    eventJson.put("name", event.name)
                    // Formatting with Locale.ENGLISH keeps a dot as the decimal separator so
                    // toFloat can parse it. For example, 1.23456 becomes "1.235" and then 1.235f.
                    eventJson.put("time", String.format(Locale.ENGLISH, "%.3f", event.time).toFloat())
                    eventJson.put("screen", event.screen)
                    // The internal key is written only when true and is absent otherwise.
                    if (event.isInternal) {
                        eventJson.put("internal", true)
                    }
                    eventJson.put("params", JSONObject(event.params))
                    target.put(eventJson)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}

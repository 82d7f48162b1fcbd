/*
 * Keeps the deprecated-event configuration parsed from settings JSON and uses it to filter event
 * lists. loadDeprecatedEvents reads the event config from SettingsManager. Entries flagged
 * is_deprecated_event go into deprecatedEventNames, and all other entries become
 * DeprecatedEventSpec records. removeDeprecatedEvents drops events whose names are in that set,
 * but only while enabled is true, so filtering has an effect only after a load. Both methods
 * return early when CrashTracker reports the class as tracked.
 */
package app.events2

import app.crash.CrashTracker
import app.events.TasbihSyncer
import org.json.JSONObject
import platform.JsonUtils
import platform.SettingsManager
import sdk.SdkConfig

object DeprecatedEvents {

    @JvmField
    var enabled = false
    @JvmField
    val deprecatedEvents = ArrayList<DeprecatedEventSpec>()
    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<TasbihSyncer>) {

        if (CrashTracker.isTracked(DeprecatedEvents::class.java)) {
            return
        }

        try {

            if (this.enabled) {
                // An explicit iterator is used so that remove() can drop entries during the walk
                // without a ConcurrentModificationException.
                val iterator = events.iterator()

                while (iterator.hasNext()) {
                    val event = iterator.next()

                    if (this.deprecatedEventNames.contains(event.eventName)) {
                        iterator.remove()
                    }
                }
            }

        } catch (error: Throwable) {
            CrashTracker.trackCrash(DeprecatedEvents::class.java, error)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {

        if (CrashTracker.isTracked(this)) {
            return
        }

        try {

            val settings = SdkConfig.settingsKey()
            val data = SettingsManager.query(
                settings,
                false
            )

            if (data == null) {
                return
            }

            val config = data.eventConfig

            if (config != null && config.length > 0) {
                // For example, {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}
                // adds "a" to the names and adds a spec for "b" with inputs ["x"].
                val jsonObject = JSONObject(config)
                this.deprecatedEvents.clear()
                val iterator = jsonObject.keys()

                while (iterator.hasNext()) {
                    val key = iterator.next()
                    // getJSONObject throws JSONException when a value is not an object; the
                    // Exception catch below then ends the load quietly, and any specs added so far
                    // are kept.
                    val settingsJson = jsonObject.getJSONObject(key)

                    if (settingsJson != null) {
                        if (settingsJson.optBoolean("is_deprecated_event")) {
                            this.deprecatedEventNames.add(key)
                        } else {
                            val params = settingsJson.optJSONArray(
                                "deprecated_param"
                            )

                            // Each spec starts with an empty list, so a missing or non-array
                            // deprecated_param leaves userInputs empty rather than null.
                            val specList = ArrayList<Any>()
                            val spec = DeprecatedEventSpec().apply {
                                name = key
                                userInputs = specList
                            }

                            if (params != null) {
                                spec.userInputs = JsonUtils.toList(params)
                            }

                            this.deprecatedEvents.add(spec)
                        }
                    }
                }
            }

        } catch (error: Exception) {
        } catch (error: Throwable) {
            // Exceptions are swallowed by the catch above, so only Throwables that are not
            // Exceptions reach CrashTracker.
            CrashTracker.trackCrash(
                this,
                error
            )
        }
    }

}

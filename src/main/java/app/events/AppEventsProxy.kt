/*
 * Carries an AppEventStore's map through Java serialization: the store writes this object, and on
 * reading, readResolve rebuilds an AppEventStore from the map.
 */
package app.events

import java.io.ObjectStreamException
import java.io.Serializable
import java.util.HashMap
import com.facebook.appevents.AccessTokenAppIdPair as AppEventKey

class AppEventsProxy(@JvmField val proxyEvents: HashMap<AppEventKey, MutableList<Any?>>) : Serializable {
    @Throws(ObjectStreamException::class)
    private fun readResolve(): Any {
        return AppEventStore(proxyEvents)
    }
    companion object {
        private const val serialVersionUID: Long = 20160629001
    }
}

/*
 * Stand-ins for Huawei location-lite's request cache and its records (the location requests the SDK holds, each
 * with the tracker serving it), as app/app/util/NetworkStateHolder's availability observer reads them. The
 * app's location path runs through Google/Android location (HMS reports itself unavailable), so no request is
 * ever added here.
 */
package requests

import android.location.Location
import tracking.LocationTracker
import java.util.concurrent.ConcurrentHashMap

class RequestRecord(@JvmField val tracker: LocationTracker?)

class RequestRegistry private constructor() {
    @JvmField var lastLocation: Location? = null
    @JvmField val requests: MutableMap<String, RequestRecord> = ConcurrentHashMap()

    companion object {
        private val instance = RequestRegistry()
        @JvmStatic fun getInstance(): RequestRegistry = instance
    }
}

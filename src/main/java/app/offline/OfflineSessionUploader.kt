package app.offline

import android.location.Location
import app.geo.Coordinates
import app.location5.LocationFailure
import app.location5.LocationLoading
import app.location5.LocationTracker
import com.google.gson.Gson

/**
 * What a location client reports to (built per refresh by LocationTracker): a fix becomes the tracker's last
 * location, is stored as JSON under LAST_SAVED_LAT_LNG and published as LocationLoading (as k3/c_2's fix callback),
 * cached when within 2 km of the previous one; a failure is published as LocationFailure with the last location.
 */
class OfflineSessionUploader(val locationTracker: LocationTracker) {

    fun logException(e: Exception) {
        e.printStackTrace()
        val lastLocation = locationTracker.getLastLocation()
        // The failure is reported together with the last known location.
        locationTracker.launchSave(LocationFailure(lastLocation, false, false, e))
    }

    fun saveLocation(location: Location) {
        locationTracker.isTracking = true
        val current = Coordinates(location.latitude, location.longitude)
        // The previous location is read before it is replaced, so the comparison is against the last saved value.
        val previous = locationTracker.getLastLocation()
        var isNearby = false
        if (previous != null) {
            val results = FloatArray(1)
            // distanceBetween writes metres into results[0].
            Location.distanceBetween(current.latitude(), current.longitude(), previous.latitude(), previous.longitude(), results)
            // Within two kilometres of the last saved location.
            if (results[0] / 1000 <= 2.0f) {
                isNearby = true
            }
        }
        locationTracker.lastLocation = current
        val json = Gson().toJson(current)
        locationTracker.appSettingsManager.get().preferenceStore.get().putString("LAST_SAVED_LAT_LNG", json, true)
        locationTracker.launchSave(LocationLoading(current, true, isNearby))
    }
}

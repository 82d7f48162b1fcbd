package app.location5

import app.geo.Coordinates

/**
 * The states LocationTracker publishes through its shared flow (collectors read them as LocationResult2): each
 * carries the location known at that moment (location, also read as coordinates).
 * - LocationPending: a client was started and no answer came yet (refreshLocation skips a second start).
 * - LocationLoading: a located state: a new fix (isCached: within 2 km of the previous one), or the saved location
 *   re-published while tracking without a forced load (isCached true); isOff carries the tracker's tracking flag.
 * - LocationSuccess: the searching state, with the last location if any (LocationPending is one).
 * - LocationFailure: the client failed with exception, the last location kept.
 * The first commit's collectors know these three (DispatchCollector kind 1 throws on any other; the qibla screen
 * animates while searching), and its fix callback (k3/c_2) publishes a fix in LocationLoading's shape (location,
 * true, nearby); so the main screen schedules the prayer alarms on a fix.
 */
sealed class LocationResult2(val location: Coordinates?) {
    val coordinates: Coordinates? get() = location
}

typealias LocationState = LocationResult2

class LocationPending(location: Coordinates?) : LocationSuccess(location, false, false)

class LocationLoading(location: Coordinates?, val isOff: Boolean, val isCached: Boolean) : LocationResult2(location)

open class LocationSuccess(location: Coordinates?, val isNew: Boolean, val isNearby: Boolean) : LocationResult2(location)

class LocationFailure(
    location: Coordinates?,
    val isOff: Boolean,
    val isCached: Boolean,
    val exception: Exception
) : LocationResult2(location)

package app.location5

import app.geo.Coordinates

/**
 * The states LocationTracker publishes through its shared flow (collectors read them as LocationResult2): each
 * carries the location known at that moment (location, also read as coordinates).
 * - LocationPending: a client was started and no answer came yet (refreshLocation skips a second start).
 * - LocationLoading: the saved location, re-published while tracking without a forced load; isOff carries the
 *   tracker's tracking flag, isCached that the location is the saved one.
 * - LocationSuccess: a new fix (isNew) and whether it lies within 2 km of the previous one (isNearby).
 * - LocationFailure: the client failed with exception, the last location kept.
 */
sealed class LocationResult2(val location: Coordinates?) {
    val coordinates: Coordinates? get() = location
}

typealias LocationState = LocationResult2

class LocationPending(location: Coordinates?) : LocationResult2(location)

class LocationLoading(location: Coordinates?, val isOff: Boolean, val isCached: Boolean) : LocationResult2(location)

class LocationSuccess(location: Coordinates?, val isNew: Boolean, val isNearby: Boolean) : LocationResult2(location)

class LocationFailure(
    location: Coordinates?,
    val isOff: Boolean,
    val isCached: Boolean,
    val exception: Exception
) : LocationResult2(location)

/*
 * The app's location tracker (app.location5.LocationTracker) under the minified names k3.c_2's location
 * role calls it by: f_2 the tracker, a() last location, d = isTracking, d(state) publish, e = last location,
 * a_3 its settings manager; a(...) a LocationFailure, c_2(...) a LocationSuccess (mask: Kotlin's default mask).
 * kb.a/lb.a are the settings manager and preference store (see kb/, lb/).
 */
@file:JvmName("LocationTrackerNames")
package z5

import app.geo.Coordinates
import app.location5.LocationFailure
import app.location5.LocationState
import app.location5.LocationSuccess

typealias f_2 = app.location5.LocationTracker

private fun fa.c_2.coordinates(): Coordinates = Coordinates(u(), v())

fun f_2.a(): fa.c_2? = getLastLocation()?.let { fa.c_2(it.latitude(), it.longitude()) }

var f_2.d: Boolean
    get() = isTracking
    set(value) { isTracking = value }

fun f_2.d(state: LocationState) = launchSave(state)

var f_2.e: fa.c_2?
    get() = lastLocation?.let { fa.c_2(it.latitude(), it.longitude()) }
    set(value) { lastLocation = value?.coordinates() }

val f_2.a_3: dagger.Lazy<app.settings2.AppSettingsManager> get() = appSettingsManager

fun a(location: fa.c_2?, isOff: Boolean, isCached: Boolean, exception: Exception): LocationFailure =
    LocationFailure(location?.coordinates(), isOff, isCached, exception)

@Suppress("UNUSED_PARAMETER")
fun c_2(location: fa.c_2?, isNew: Boolean, isNearby: Boolean, mask: Int): LocationSuccess =
    LocationSuccess(location?.coordinates(), isNew, isNearby)

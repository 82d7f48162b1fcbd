/*
 * On a location result it removes the updates for the callback read from holder, then requests the
 * last known location, sending success to LastLocationHandler(holder, 0) and failure to
 * LocationFailureListener(holder, 1), which logs through OfflineSessionUploader.
 */
package app.location

import app.location.GoogleLocationClient as i1_2
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.location.LocationResult

internal class LocationResultCallback(val holder: i1_2) : O7.e_2() {
    override fun onLocationResult(locationResult: LocationResult) {
        val callback = holder.g as LocationResultCallback
        val client: O7.c_2 = holder.d as zzbi
        // Stop the updates, then read the last known location once
        val task = client.removeLocationUpdates(callback)
        // The removal task is not awaited before the last-location read.
        task.addOnFailureListener { e -> e.printStackTrace() }
        val lastLocation = client.getLastLocation()
        val onLastLocation = LastLocationHandler(holder, 0)
        lastLocation.addOnSuccessListener(onLastLocation)
        lastLocation.addOnFailureListener(LocationFailureListener(holder, 1))
    }
}

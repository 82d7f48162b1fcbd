package app.location

import androidx.appcompat.widget.i1_2
import app.callbacks.CallbackHolder
import app.lambda2.MultiTypeDispatcher
import app.listeners.ResultListener
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.location.LocationResult

internal class LocationResultCallback(val holder: i1_2) : O7.e_2() {
    override fun onLocationResult(locationResult: LocationResult) {
        // Casting throws unless holder.g is a LocationResultCallback.
        val callback = holder.g as LocationResultCallback
        val client: O7.c_2 = holder.d as zzbi
        // Stop the updates, then read the last known location once
        val task = client.removeLocationUpdates(callback)
        val onRemoved = CallbackHolder(17)
        task.addOnSuccessListener(ResultListener(onRemoved)).addOnFailureListener(ResultListener(24))
        // The last-location read starts without waiting for the removal task to finish.
        val lastLocation = client.getLastLocation()
        val onLastLocation = LastLocationHandler(holder, 0)
        lastLocation.addOnSuccessListener(MultiTypeDispatcher(onLastLocation, 26))
        // A failed last-location read is only logged through holder.c.
        lastLocation.addOnFailureListener(LocationFailureListener(holder, 1))
    }
}

package app.location

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Receives the last known location that LocationResultCallback reads once updates have stopped; a location is
 * passed to the client's callback, none is ignored. Every kind does the same.
 */
class LastLocationHandler(val holder: GoogleLocationClient, val kind: Int) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        if (location != null) {
            holder.callback.saveLocation(location)
        }
    }
}

/*
 * Bridges a callback-based geocoding listener into a suspended coroutine, resuming it with the
 * first address, or null on an empty result or an error.
 */
package app.location2

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation

class GeocodeCallback(val continuation: CancellableContinuation<Address?>) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // Skips resuming a continuation that is already cancelled or completed.
        if (continuation.isActive) {
            continuation.resume(addresses.firstOrNull(), NoOpThrowableHandler)
        }
    }

    override fun onError(errorMessage: String?) {
        if (continuation.isActive) {
            continuation.resume(null, NoOpThrowableHandler)
        }
    }
}

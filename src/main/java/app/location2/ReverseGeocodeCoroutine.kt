/*
 * Looks up one address for a coordinate pair, calling Geocoder synchronously below API level 33
 * and suspending on the listener-based lookup from 33 on; I/O and other failures yield null.
 */
package app.location2

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import compat.GeocoderCompat
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun reverseGeocode(context: Context, latitude: Double, longitude: Double): Address? {
    return try {
        val geocoder = Geocoder(context)
        // For example, on SDK 32 this branch runs and asks for at most one result.
        if (Build.VERSION.SDK_INT < 33) {
            geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } else {
            suspendCancellableCoroutine<Address?> { continuation ->
                GeocoderCompat.getFromLocation(geocoder, latitude, longitude, GeocodeCallback(continuation))
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

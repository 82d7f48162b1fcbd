/*
 * Turns coordinates into a place label and shows it in the location text view. The blocking
 * Geocoder lookup runs on the IO dispatcher; a missing geocoder, an IO error or no result all give
 * an empty label.
 */
package app.qibla.ui

import android.location.Address
import android.location.Geocoder
import extensions.updateText as setDisplayText
import app.geo.Coordinates
import com.caltavik.qibla.ui.screen.QiblaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun reverseGeocodeRoutine(fragment: QiblaFragment, location: Coordinates) {
    val ctx = fragment.requireContext()
    val lat = location.latitude()
    val lng = location.longitude()
    val address: Address? = if (Geocoder.isPresent()) {
        withContext(Dispatchers.IO) {
            try {
                Geocoder(ctx).getFromLocation(lat, lng, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
        }
    } else null

    val city = if (address != null) {
        val locality = address.locality ?: address.subLocality ?: ""
        // Example: locality Mecca with admin area Makkah gives "Mecca - Makkah"; with no admin
        // area it gives just "Mecca".
        val adminArea = (address.adminArea ?: address.subAdminArea)?.let { " - $it" } ?: ""
        "$locality$adminArea"
    } else ""
    fragment.binding.tvLocation.setDisplayText(city)
}

package compat

import android.location.Geocoder
import androidx.annotation.RequiresApi

/**
 * The API 33 listener form of Geocoder.getFromLocation, kept in its own class so that older devices never
 * resolve it. One address is asked for, as reverseGeocode reads the first.
 */
object GeocoderCompat {
    @RequiresApi(33)
    @JvmStatic
    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }
}

/*
 * Reverse-geocodes the given coordinates on the IO dispatcher and writes the result as country
 * followed by locality into the step fragment's location text. requireContext throws if the
 * fragment is not attached when this starts.
 */
package app.onboarding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.location.Address
import android.location.Geocoder
import app.location.ReverseGeocodeTask
import com.caltavik.onboarding.ui.onboarding.OnboardingStep2Fragment
import app.geo.Coordinates

// The step's location label: the note under its picture.
private val app.databinding5.ButtonTextBinding.locationText
    get() = root.findViewById<android.view.View>(com.caltavik.onboarding.R.id.textNote) as android.widget.TextView

class ReverseGeocodeCoroutine(
    private val fragment: OnboardingStep2Fragment,
    private val location: Coordinates
) {

    suspend fun invoke() {
        val context = fragment.requireContext()
        val latitude = location.latitude()
        val longitude = location.longitude()
        // When no Geocoder backend is present, or the lookup gives null, the label is set to an
        // empty string.
        val address: Address? = if (Geocoder.isPresent()) {
            withContext(Dispatchers.IO, ReverseGeocodeTask(context, latitude, longitude, null))
        } else {
            null
        }
        var text = ""
        if (address != null) {
            val countryName = address.countryName ?: ""
            // Locality falls back through sub-locality, admin area and sub-admin area; with none
            // of them the text is the country alone, and with no country but a city it is " -
            // City".
            val locality = address.locality
                ?: address.subLocality
                ?: address.adminArea
                ?: address.subAdminArea
            text = countryName + (locality?.let { " - $it" } ?: "")
        }
        fragment.binding.locationText.text = text
    }
}

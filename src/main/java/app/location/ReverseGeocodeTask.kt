/*
 * Not in the first commit: written from its caller (app/onboarding/ReverseGeocodeCoroutine, which runs it on the IO
 * dispatcher). The address at a point: the app's reverse geocoding (app.location2.reverseGeocode), null when none.
 */
package app.location

import android.content.Context
import android.location.Address
import app.location2.reverseGeocode
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ReverseGeocodeTask(context: Context, latitude: Double, longitude: Double, unused: Any?): suspend CoroutineScope.() -> Address? =
    { reverseGeocode(context, latitude, longitude) }

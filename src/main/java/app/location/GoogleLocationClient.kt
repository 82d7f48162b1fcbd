package app.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.offline.OfflineSessionUploader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.TimeUnit

/**
 * Location client backed by Google Play services, the counterpart of HuaweiLocationClient (the code names it
 * androidx.appcompat.widget.i1_2 and reads its callback, client, request and update callback as c, d, f and g).
 * start checks the location settings, then requests high-accuracy updates every 3 seconds; the first update stops
 * them and reads the last location (LocationResultCallback). A failed check goes to the callback.
 */
class GoogleLocationClient(
    val context: Context,
    val callback: OfflineSessionUploader
) : LocationStarter {

    val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(3)).build()
    internal val locationCallback: LocationResultCallback = LocationResultCallback(this)

    val c: OfflineSessionUploader get() = callback
    val d: FusedLocationProviderClient get() = fusedClient
    val f: LocationRequest get() = locationRequest
    internal val g: LocationResultCallback get() = locationCallback

    override fun start() {
        Handler(Looper.getMainLooper()).post {
            val request = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
            settingsClient.checkLocationSettings(request)
                .addOnSuccessListener(OnSuccessListener {
                    fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                })
                .addOnFailureListener(LocationFailureListener(this, 0))
        }
    }
}

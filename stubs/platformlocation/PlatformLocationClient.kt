/*
 * Stand-in for Google Play services' fused location client (GoogleLocationClient), used where neither Google nor
 * Huawei location services are present (as under Robolectric, where the fused client fails with API_UNAVAILABLE):
 * the same job on Android's own LocationManager, which Robolectric's ShadowLocationManager can feed. Written from
 * what LocationTracker asks of its clients: start() reports one fix (saveLocation) or one failure (logException).
 */
package platformlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import app.location.LocationStarter
import app.location2.LocationUtils
import app.offline.OfflineSessionUploader
import com.example.firebasehuawei.services.location.utils.GpsException

class PlatformLocationClient(
    val context: Context,
    val callback: OfflineSessionUploader
) : LocationStarter {

    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The first fix stops the updates and is reported, as the fused client's first update does. */
    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            manager.removeUpdates(this)
            callback.saveLocation(location)
        }
    }

    @SuppressLint("MissingPermission")
    override fun start() {
        Handler(Looper.getMainLooper()).post {
            if (!LocationUtils.hasLocationPermissions(context)) {
                callback.logException(SecurityException("Location permission not granted"))
                return@post
            }
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
            if (providers.isEmpty()) {
                callback.logException(GpsException())
                return@post
            }
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (last != null) {
                callback.saveLocation(last)
            } else {
                manager.requestLocationUpdates(providers[0], UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
            }
        }
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 3000L
    }
}

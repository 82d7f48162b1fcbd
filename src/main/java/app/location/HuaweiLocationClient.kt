/*
 * Starts high-accuracy HMS location updates only after a location settings check passes. start()
 * posts to the main looper, runs checkLocationSettings with a request built from locationRequest,
 * and hands both outcomes to LocationTaskListener with index 1. On success that listener requests
 * updates with locationRequest and locationCallback on the main looper; on failure it passes the
 * exception to callback.logException.
 */
package app.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.offline.OfflineSessionUploader
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient
import java.util.concurrent.TimeUnit

/**
 * Location client backed by Huawei Mobile Services.
 */
class HuaweiLocationClient(
    val context: Context,
    val callback: OfflineSessionUploader
) : LocationStarter {

    val fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    val settingsClient: SettingsClient =
        LocationServices.getSettingsClient(context)

    /**
     * Asks for an update every 3000 ms; the same object feeds both the settings check and the
     * update request.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        setInterval(TimeUnit.SECONDS.toMillis(3))
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    val locationCallback: HmsLocationCallback = HmsLocationCallback(this)

    override fun start() {
        Handler(
            Looper.getMainLooper()
        ).post {
            settingsClient.checkLocationSettings(
                hmsLocationSettingsRequest
            ).addOnSuccessListener(LocationTaskListener(this, 1))
                .addOnFailureListener(LocationTaskListener(this, 1))
        }
    }

    /**
     * Built on first access inside the posted block, by which time construction has set
     * locationRequest.
     */
    private val hmsLocationSettingsRequest: LocationSettingsRequest by lazy {
        LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
    }
}

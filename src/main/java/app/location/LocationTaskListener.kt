/*
 * Routes HMS task results for HuaweiLocationClient. Index 0 saves a non-null Location through the
 * client's OfflineSessionUploader, and any other index starts location updates with the client's
 * request and callback. Failures of any index go to logException.
 */
package app.location

import android.location.Location
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient

/**
 * Handles HMS location tasks: [index] 0 is the last-location request, any other value the
 * location settings check.
 */
class LocationTaskListener(val callback: HuaweiLocationClient, val index: Int) : com.huawei.hmf.tasks.OnSuccessListener<Any?>, com.huawei.hmf.tasks.OnFailureListener {
    override fun onSuccess(result: Any?) {
        when (index) {
            0 -> {
                // A null result is dropped without any call.
                val location = result as Location?
                if (location != null) {
                    callback.callback.saveLocation(location)
                }
            }
            else -> {
                val client = callback
                val fusedClient: FusedLocationProviderClient = client.fusedClient
                val mainLooper = Looper.getMainLooper()
                // Passing the main looper makes the updates arrive on the main thread.
                fusedClient.requestLocationUpdates(client.locationRequest, client.locationCallback, mainLooper)
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (index) {
            1 -> callback.callback.logException(e)
            else -> callback.callback.logException(e)
        }
    }
}

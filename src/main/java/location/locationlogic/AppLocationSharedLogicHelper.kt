/*
 * The app's shared location helper (written here: the tree declared none). Its host screen holds one as
 * appLocationSharedLogicHelper: QiblaFragment builds it as CompassHelper(0) and sets the location permissions
 * (providers), the GPS prompt source (provider), itself (fragment) and its permission requester before
 * initialize(); the permission card and the qibla alert action call requestLocation with the location tracker and
 * the reason to show; DispatchCollector reads getContext() and gpsPromptOptions() (the activity the GPS prompt
 * opens the location settings from) when a location fails with GPS off.
 */
package location.locationlogic

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.device.PermissionCallback
import app.device.PermissionRequester
import app.location2.LocationUtils
import app.location5.LocationTracker
import locationsettings.GpsPrompt

@Suppress("UNUSED_PARAMETER")
class AppLocationSharedLogicHelper(kind: Int) {
    /** The location permissions to ask for (ProvidersFactory(5): fine and coarse location). */
    lateinit var providers: Lazy<Any>
    /** The GPS prompt source, built from this helper (ProviderFactory(helper, 6)). */
    lateinit var provider: Lazy<Any?>
    var fragment: Fragment? = null
    var activity: FragmentActivity? = null
    lateinit var permissionRequester: PermissionRequester
    private var permissions: List<String> = emptyList()

    /** Runs once every field is set: reads the permissions the requests ask for. */
    fun initialize() {
        @Suppress("UNCHECKED_CAST")
        permissions = providers.value as List<String>
    }

    fun getContext(): Context = activity ?: fragment!!.requireContext()

    fun gpsPromptOptions(): FragmentActivity = activity ?: fragment!!.requireActivity()

    /**
     * With the location permissions granted, refreshes the location (or asks to turn GPS on when it is off);
     * otherwise shows why the location is needed and asks for the permissions, refreshing once they are granted.
     */
    fun requestLocation(locationManager: LocationTracker, message: String) {
        val context = getContext()
        if (LocationUtils.hasLocationPermissions(context)) {
            if (LocationUtils.isGpsEnabled(context)) {
                locationManager.refreshLocation(true)
            } else {
                GpsPrompt.show(context, gpsPromptOptions())
            }
            return
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        permissionRequester.requestPermissions(permissions, PermissionCallback {
            if (LocationUtils.hasLocationPermissions(context)) locationManager.refreshLocation(true)
        })
    }
}

/*
 * Stand-ins for Huawei location-lite's location-switch and permission checks (LocationUtil/PermissionUtil), as
 * app/app/util/NetworkStateHolder's availability observer calls them: the framework's own answers.
 */
package location

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

object LocationSettings {
    @JvmStatic fun isLocationEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isLocationEnabled
    }
}

object LocationPermissions {
    @JvmStatic fun isGranted(context: Context?): Boolean {
        if (context == null) return false
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
    }
}

package app.location2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * أدوات مساعدة لنظام الموقع، مثل التحقق من الإذن.
 * تتضمن فحص حالة أذونات الموقع بناءً على إصدار Android.
 * التحقق مما إذا كانت خدمات GPS مفعلة على الجهاز.
 **/
object LocationUtils {
    /**
     * A null context, a missing service or any exception from the provider check all report false.
     */
    fun isGpsEnabled(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return try {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * التحقق من أذونات الموقع بناءً على إصدار Android.
     */
    fun hasLocationPermissions(context: Context): Boolean {
        val permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        // True only when every listed permission is granted, so fine and coarse location are both
        // required.
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}

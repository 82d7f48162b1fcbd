/*
 * Stand-ins for Huawei location-lite's request trackers (scan, passive, geofence and the base they share), as
 * app/app/util/NetworkStateHolder's availability observer tells them whether location is available.
 */
package tracking

open class LocationTracker {
    @Volatile @JvmField var available = true
    open fun setAvailable(available: Boolean) { this.available = available }
}

open class ScanTracker : LocationTracker()
open class PassiveTracker : LocationTracker()
open class GeofenceTracker : LocationTracker()

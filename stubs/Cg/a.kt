/*
 * HMS location-lite's request-location call (no registry serves HMS here) under the minified name
 * app/verification/social/MultiUseHelper.kt's network-location role takes: a is the updates request (holding the
 * app's LocationRequest), b the listener the updates go to. Only the members that role reads.
 */
package Cg

import android.location.LocationListener
import com.huawei.hms.location.LocationRequest

class a(@JvmField val a: UpdatesRequest, @JvmField val b: LocationListener?) {
    class UpdatesRequest(@JvmField val locationRequest: LocationRequest?)
}

/*
 * Stand-in for HMS Core location (com.huawei.hms:location), which no registry serves here: the
 * base of the app's receiver of location updates. The stand-in client delivers none, so it
 * declares nothing.
 */
package com.huawei.hms.location;

public abstract class LocationCallback {
}

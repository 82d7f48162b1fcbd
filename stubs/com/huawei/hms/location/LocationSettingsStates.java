/*
 * Stand-in for HMS Core location (com.huawei.hms:location), which no registry serves here: the
 * location settings states a settings check reports. The app only holds it (LocationResult2), so
 * it declares nothing.
 */
package com.huawei.hms.location;

public class LocationSettingsStates {
}

/*
 * Stand-in for HMS Core location (com.huawei.hms:location), which no registry serves here.
 * Written from the app's calls only: the fused location client and the settings client.
 */
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}

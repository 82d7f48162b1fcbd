/*
 * Stand-in for Huawei Mobile Services base (com.huawei.hms:base), which no registry serves here.
 * Written from the app's calls only: getInstance() and isHuaweiMobileServicesAvailable(). HMS is
 * not present, so the check never returns 0 (available); the callers then take their
 * "no services" branch.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {

    /** Result when Huawei Mobile Services are missing from the device. */
    private static final int SERVICE_MISSING = 1;

    private static HuaweiApiAvailability instance;

    HuaweiApiAvailability() {
    }

    public static synchronized HuaweiApiAvailability getInstance() {
        if (instance == null) {
            instance = new HuaweiApiAvailability();
        }
        return instance;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}

/*
 * Stand-in for HMS Core location (com.huawei.hms:location), which no registry serves here.
 * HMS Core is not present, so the location settings check fails at once.
 */
package com.huawei.hms.location;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        return Task.failed(new IllegalStateException("HMS Core location is not available"));
    }
}

/*
 * Stand-in for HMS Core location (com.huawei.hms:location), which no registry serves here.
 * HMS Core is not present, so a request for location updates fails at once and no update is
 * delivered.
 */
package com.huawei.hms.location;

import android.content.Context;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
            Looper looper) {
        return Task.failed(new IllegalStateException("HMS Core location is not available"));
    }
}

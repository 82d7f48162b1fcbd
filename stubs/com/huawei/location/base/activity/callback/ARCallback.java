/*
 * Stand-in for HMS location-lite's activity recognition callback (no registry serves HMS here), as
 * app/bridge/DelegatingWrapper.kt implements it: one call per recognition result.
 */
package com.huawei.location.base.activity.callback;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

public interface ARCallback {
    void onActivityRecognition(ActivityRecognitionResult result);
}

/*
 * Stand-in for HMS location's detected activity (no registry serves HMS here): an activity type and its confidence,
 * as app/bridge/DelegatingWrapper.kt reads them.
 */
package com.huawei.hms.location.entity.activity;

public class DetectedActivity {
    private final int type;
    private final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    public int getType() {
        return type;
    }

    public int getConfidence() {
        return confidence;
    }
}

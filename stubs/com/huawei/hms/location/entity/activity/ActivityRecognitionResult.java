/*
 * Stand-in for HMS location's activity recognition result (no registry serves HMS here): the probable activities,
 * as app/bridge/DelegatingWrapper.kt reads them. HMS reports itself unavailable, so none is ever delivered.
 */
package com.huawei.hms.location.entity.activity;

import java.util.List;

public class ActivityRecognitionResult {
    private final List<DetectedActivity> probableActivities;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities) {
        this.probableActivities = probableActivities;
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }
}

/*
 * Stand-in for HMS Core location (com.huawei.hms:location), which no registry serves here: a
 * request's update interval and priority, as the app sets them.
 */
package com.huawei.hms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private int priority = PRIORITY_HIGH_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    // The app sets no expiry, update count or fastest interval: HMS's defaults (none, unlimited, the interval).
    public long getExpirationTime() {
        return Long.MAX_VALUE;
    }

    public int getNumUpdates() {
        return Integer.MAX_VALUE;
    }

    public long getFastestInterval() {
        return interval;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    // The app sets no smallest displacement: HMS's default, 0 metres.
    public float getSmallestDisplacement() {
        return 0f;
    }
}

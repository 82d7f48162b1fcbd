package com.huawei.location.lite.common.util.coordinateconverter;

/**
 * Stand-in for Huawei location-lite's coordinate converter (no registry serves HMS here), as
 * app/util5/AppUtils.transformLatLon calls it. The library's conversion is native and its library is absent, so
 * the call fails to link (an Error the caller catches, logs and answers null for).
 */
public final class Transform {
    private Transform() {}

    public static native double[] wgs84to02Native(double latitude, double longitude);
}

package com.huawei.location.lite.common.log;

import android.util.Log;

/** Stand-in for Huawei location-kit logger: i/e write to android.util.Log. */
public final class LogLocation {
    private LogLocation() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

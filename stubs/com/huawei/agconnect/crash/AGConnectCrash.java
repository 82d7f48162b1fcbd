/*
 * Stand-in for AppGallery Connect crash reporting (agconnect-crash), which no registry serves
 * here. Written from the app's calls only: getInstance(), recordException() and log(), which write
 * to logcat (android.util.Log) instead of uploading.
 */
package com.huawei.agconnect.crash;

import android.util.Log;

public class AGConnectCrash {

    private static final String TAG = "AGConnectCrash";

    private static AGConnectCrash instance;

    AGConnectCrash() {
    }

    public static synchronized AGConnectCrash getInstance() {
        if (instance == null) {
            instance = new AGConnectCrash();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
    }

    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}

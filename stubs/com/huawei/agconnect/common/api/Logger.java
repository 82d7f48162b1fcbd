/*
 * Stand-in for AppGallery Connect core (agconnect-core), which no registry serves here: its
 * logger, which writes to logcat (android.util.Log).
 */
package com.huawei.agconnect.common.api;

import android.util.Log;

/**
 * Log front of the AGConnect pieces (crash upload, unified login, network helpers): each call
 * writes one line to logcat at the named level under the given tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}

/*
 * Loads the app-native library once, when the class initializes, and exposes one native string
 * through a shared singleton.
 */
package com.caltavik.core.native_;

public final class AppNative {
    public static final AppNative INSTANCE = new AppNative();

    static {
        System.loadLibrary("app-native");
    }

    public final String getNativeValue() {
        return ak2();
    }

    private final native String ak1();

    private final native String ak2();

}

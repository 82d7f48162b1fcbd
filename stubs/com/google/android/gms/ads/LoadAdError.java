/*
 * Stand-in for play-services-ads-api (com.google.android.gms.ads), which no registry serves here:
 * the error an ad load reports. The stand-in ads only ever report NO_FILL.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}

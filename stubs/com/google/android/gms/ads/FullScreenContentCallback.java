/*
 * Stand-in for play-services-ads-api (com.google.android.gms.ads), which no registry serves here:
 * the callbacks of a full-screen (interstitial) ad. The stand-in never shows one.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

/*
 * Stand-in for play-services-ads-api (com.google.android.gms.ads), which no registry serves here:
 * the banner's load listener. The stand-in AdView only ever calls onAdFailedToLoad (no fill).
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

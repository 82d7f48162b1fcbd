/*
 * Stand-in for play-services-ads-api (com.google.android.gms.ads), which no registry serves here:
 * the load callback of an interstitial. The stand-in only ever calls onAdFailedToLoad (no fill).
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

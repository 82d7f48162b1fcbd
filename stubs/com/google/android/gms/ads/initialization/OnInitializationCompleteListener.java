/*
 * Stand-in for play-services-ads-api (com.google.android.gms.ads), which no registry serves here: told when
 * the SDK has started.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

package a7

// Minified name of the Mobile Ads SDK's InterstitialAd (stand-in in stubs/).
typealias a = com.google.android.gms.ads.interstitial.InterstitialAd

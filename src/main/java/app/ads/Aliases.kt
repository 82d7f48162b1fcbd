package app.ads

// Mobile Ads SDK interstitial classes under the names app.ads3 uses (stand-ins in stubs/).
typealias InterstitialAdListener = com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
typealias InterstitialAdUnit = com.google.android.gms.ads.interstitial.InterstitialAd

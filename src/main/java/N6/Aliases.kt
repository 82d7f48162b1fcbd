package N6

// Minified names of the Mobile Ads SDK classes (play-services-ads-api; stand-ins in stubs/).
typealias i = com.google.android.gms.ads.AdView
typealias k = com.google.android.gms.ads.BaseAdView
typealias h_2 = com.google.android.gms.ads.AdSize
typealias c_2 = com.google.android.gms.ads.AdListener
typealias m_2 = com.google.android.gms.ads.LoadAdError

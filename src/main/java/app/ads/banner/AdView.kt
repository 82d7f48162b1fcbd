package app.ads.banner

// The Mobile Ads SDK banner view (stand-in in stubs/).
typealias AdView = com.google.android.gms.ads.AdView

package app.adrequest

// The Mobile Ads SDK load error (stand-in in stubs/).
typealias LoadError = com.google.android.gms.ads.LoadAdError

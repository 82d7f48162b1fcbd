package ads

// The interstitial loader (app.ads.AdLoaderHolder) under this package's name.
typealias AdLoaderHolder = app.ads.AdLoaderHolder

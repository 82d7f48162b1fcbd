/*
 * The interstitial ad of the adhkar or tasbih screen (ScreenAdsProvider.nativeAdsForScreen): the
 * ads flag and that screen's interstitial loader. Not in the first commit: written from that
 * caller, which only builds it.
 */
package ads.nativead

import app.ads.AdLoaderHolder
import app.navigation.AdsFlag

class DialogHost(val adsFlag: AdsFlag, val loader: AdLoaderHolder)

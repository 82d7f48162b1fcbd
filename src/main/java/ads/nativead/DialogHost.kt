/*
 * The interstitial ad of the adhkar or tasbih screen (ScreenAdsProvider.nativeAdsForScreen): the
 * ads flag and that screen's interstitial loader. Not in the first commit: written from that
 * caller, which only builds it.
 */
package ads.nativead

import androidx.fragment.app.FragmentActivity
import app.ads.AdLoaderHolder
import app.navigation.AdsFlag

class DialogHost(val adsFlag: AdsFlag, val loader: AdLoaderHolder) {
    /**
     * Shows the loaded interstitial, then runs [onDismissed] once it is closed (at once when none
     * is loaded): the back-press step of the duaa list and tasbih screens (TabBackCallback).
     */
    fun show(activity: FragmentActivity, onDismissed: () -> Unit) = loader.showAd(activity, onDismissed)

    /** Loads the interstitial, only while ads are enabled (the tasbih screen's ad step, RequestAdAction kinds 1 and 2). */
    fun load(activity: FragmentActivity) { if (adsFlag.isAdsEnabled()) loader.loadAd(activity) }
}

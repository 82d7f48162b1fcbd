/*
 * Records each loaded interstitial on the manager and clears it when loading fails, so the manager
 * only holds the latest successful load.
 */
package app.ads3

import app.adrequest.LoadError
import app.ads.InterstitialAdListener
import app.ads.InterstitialAdUnit
import app.ads4.InterstitialAdManager

class InterstitialLoadCallback(val stateHolder: InterstitialAdManager
) : InterstitialAdListener() {
    override fun onAdLoaded(interstitialAd: InterstitialAdUnit) {
        stateHolder.interstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(error: LoadError) {
        stateHolder.interstitialAd = null
    }

}

/*
 * The full-screen callback InterstitialAdManager.showAd sets on a loaded interstitial: once the ad
 * is dismissed or fails to show, the used ad is dropped, the next one is loaded and the caller's
 * onDismissed runs. Not in the first commit: written from that caller.
 */
package app.ads3

import androidx.fragment.app.FragmentActivity
import app.ads4.InterstitialAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdFullScreenCallback(
    val manager: InterstitialAdManager,
    val activity: FragmentActivity,
    val onDismissed: () -> Unit,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        finish()
    }

    private fun finish() {
        manager.interstitialAd = null
        manager.loadAd(activity)
        onDismissed()
    }
}

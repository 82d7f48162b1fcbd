/*
 * An interstitial ad slot (app.ads4.InterstitialAdManager): whether it is enabled, loading it, and
 * showing it with a callback run once it is dismissed (or at once when none is loaded). Not in
 * the first commit: written from that implementer.
 */
package app.ads

import androidx.fragment.app.FragmentActivity

interface AdLoaderHolder {
    fun isInterstitialEnabled(): Boolean

    fun showAd(activity: FragmentActivity, onDismissed: () -> Unit)

    fun loadAd(activity: FragmentActivity)
}

package app.ads

import N6.c_2
import N6.m_2

/**
 * Keeps owner.isAdLoaded equal to the latest load result.
 */
class AdLoadCallback(
    val owner: AdBannerBase,
) : c_2() {

  /**
   * Called when an ad is loaded.
   */
  override fun onAdLoaded() {
    owner.isAdLoaded = true
  }

  /**
   * Called when an ad request failed.
   */
  override fun onAdFailedToLoad(loadAdError: m_2) {
    // Failure message; it is not reported anywhere.
    val message = "Ad Load Result -> Failed: ${loadAdError.message}"
    owner.isAdLoaded = false
  }
}

/*
 * Shows the screen's banner ad in its layout container, waiting until the fragment's lifecycle is
 * at least resumed.
 */
package app.qibla.ui

import androidx.lifecycle.withResumed
import com.caltavik.qibla.ui.screen.QiblaFragment

suspend fun adBannerRoutine(fragment: QiblaFragment) {
    fragment.withResumed {
        val ad = fragment.adHelper as ads.AdGate
        ad.showIn(fragment, fragment.requireActivity(), fragment.binding.layoutAd.adViewContainer)
    }
}

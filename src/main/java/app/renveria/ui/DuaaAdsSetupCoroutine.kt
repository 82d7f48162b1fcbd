/*
 * Waits until the fragment is resumed, then attaches the banner ad view to its container and loads
 * ads for the hosting activity.
 */
package app.renveria.ui

import androidx.lifecycle.withResumed
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment

suspend fun setupAds(fragment: DuaaListFragment) {
    fragment.lifecycle.withResumed {
        fragment.audioController.value.addView(
            fragment,
            fragment.requireActivity(),
            fragment.binding.viewVBannerAds.adViewContainer
        )
        fragment.resourceLazy.value.loadAds(fragment.requireActivity())
    }
}

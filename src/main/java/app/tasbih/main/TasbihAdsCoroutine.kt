/*
 * Suspends until the fragment is at least resumed, then passes the activity and banner container
 * to one lazy holder and loads the other.
 */
package app.tasbih.main

import androidx.lifecycle.withResumed
import com.caltavik.tasbih.ui.screen.main.TasbihFragment

suspend fun loadTasbihAds(fragment: TasbihFragment) {
    fragment.lifecycle.withResumed {
        val activity = fragment.requireActivity()
        fragment.vibratorLazy.value.showIn(fragment, activity, fragment.binding.bannerAdContainer.adViewContainer)
        fragment.settingsHolderLazy.value.load(fragment.requireActivity())
    }
}

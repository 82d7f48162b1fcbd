/*
 * Resolves the prayer dependencies from the fragment's bridge, then collects their configurations
 * into a kind-4 HomeStateCollector.
 */
package app.home

import com.caltavik.main.ui.screen.main.HomeFragment
import prayer.settings.PrayerDependencies

class ObserveAdsCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        (fragment.mainDependencyBridge.prayerAccessBridge.get() as PrayerDependencies)
            .prayerConfigurationsRepository
            .configurations
            .value
            .collect(HomeStateCollector(fragment, 4))
    }
}

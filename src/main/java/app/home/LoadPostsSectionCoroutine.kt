package app.home

import com.caltavik.main.ui.screen.main.HomeFragment
import app.geo.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prayer.settings.PrayerDependencies

class LoadPostsSectionCoroutine(
    private val location: Coordinates?,
    private val fragment: HomeFragment,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        val userLocation = location
        // Without coordinates nothing is fetched and the permission card fills the prayer section.
        val result = if (userLocation != null) {
            val bridge = fragment.mainDependencyBridge
            val lat = userLocation.latitude()
            val lng = userLocation.longitude()
            // The fetch runs on Dispatchers.IO; withContext returns to the caller's context before the
            // adapter is touched.
            withContext(Dispatchers.IO) {
                fetchLocation(bridge, lat, lng)
            }
        } else {
            null
        }
        if (result != null) {
            FeedSectionAdapter.updateSection(
                fragment.adapter,
                result.toItemList(),
                FeedSectionAdapter.prayerSection
            )
        } else {
            // The prayer dependencies are resolved before the fallback card is built.
            fragment.mainDependencyBridge.prayerAccessBridge.get() as PrayerDependencies
            // forceRefresh reaches only the fallback card.
            FeedSectionAdapter.updateSection(
                fragment.adapter,
                PermissionCardItem(forceRefresh).toItemList(),
                FeedSectionAdapter.prayerSection
            )
        }
    }
}

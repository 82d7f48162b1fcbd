package app.home

import com.caltavik.main.ui.screen.main.HomeFragment
import app.geo.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prayer.settings.PrayerDependencies
import app.navigation.ActivityNavigator
import app.prayer.PrayerDetailsListItem
import app.prayer.viewholders.PermissionCardItem
import com.caltavik.generaladapter.items.ListItem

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
                fragment.homeAdapter,
                result.toItemList(),
                FeedSectionAdapter.prayerSection
            )
        } else {
            // The prayer dependencies are resolved before the fallback card is built.
            fragment.mainDependencyBridge.prayerAccessBridge.get() as PrayerDependencies
            // forceRefresh reaches only the fallback card.
            FeedSectionAdapter.updateSection(
                fragment.homeAdapter,
                PermissionCardItem(forceRefresh).toItemList(),
                FeedSectionAdapter.prayerSection
            )
        }
    }
}

/** The prayer card for the coordinates, as HomeFragment.onInsetsApplied builds it: today's times and the clock format. */
private fun fetchLocation(bridge: ActivityNavigator, latitude: Double, longitude: Double): PrayerDetailsListItem {
    val prayer = bridge.prayerAccessBridge.get() as PrayerDependencies
    val times = prayer.prayerTimesManager.calculatePrayerTimes(latitude, longitude)
    return PrayerDetailsListItem(times, latitude, longitude, prayer.appSettingsManager.is24HourFormat())
}

private fun ListItem.toItemList(): List<ListItem> = listOf(this)

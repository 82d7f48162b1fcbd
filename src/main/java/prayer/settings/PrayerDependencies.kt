/*
 * Groups the location source, prayer-times provider, app settings manager and prayer-method
 * manager into one holder of read-only properties with no behaviour of its own.
 */
package prayer.settings

import app.prayer.notifications.PrayerTimesProvider
import app.settings2.AppSettingsManager
import app.location5.LocationTracker as LocationSource
import prayer.method.PrayerMethodManager

class PrayerDependencies(
    val locationSource: LocationSource,
    val prayerTimesManager: PrayerTimesProvider,
    val appSettingsManager: AppSettingsManager,
    val prayerConfigurationsRepository: PrayerMethodManager
)

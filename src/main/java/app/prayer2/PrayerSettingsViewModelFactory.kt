/*
 * A ViewModel holding dagger Lazy dependencies for the prayer settings screens and exposing each
 * one both under its constructor name and under the aliases below. No dependency is resolved until
 * a caller calls get() on its Lazy.
 */
package app.prayer2

import androidx.lifecycle.ViewModel
import prayer.method.PrayerMethodManager
import app.settings2.PrayerMethodSettings
import app.prayer.notifications.PrayerTimesProvider
import app.prayer.notifications.DaltaraAlarmScheduler
import app.prayer.notifications.DaltaraSoundSelector

class PrayerSettingsViewModelFactory constructor(
    val prayerSettingsManager: dagger.Lazy<PrayerMethodSettings>,
    val prayersAlarmManager : dagger.Lazy<*>,
    val prayerConfigurationsRepository : dagger.Lazy<PrayerMethodManager>,
    val daltaraSoundsManager : dagger.Lazy<*>,
    val prayerTimesManager : dagger.Lazy<PrayerTimesProvider>,
):
    ViewModel() {
    // The same dependencies under the names the adhan settings screen reads them by.
    val prayerMethodSettings get() = prayerConfigurationsRepository
    val vibrationSettings get() = prayerSettingsManager
    val prayerNotificationSettings get() = prayerTimesManager
    /**
     * The sound selector and alarm scheduler are declared with a star projection, so these aliases
     * cast them unchecked; a wrong type shows up only when the value returned by get() is used.
     */
    @Suppress("UNCHECKED_CAST")
    val daltaraSoundSelector get() = daltaraSoundsManager as dagger.Lazy<DaltaraSoundSelector>
    @Suppress("UNCHECKED_CAST")
    val daltaraAlarmScheduler get() = prayersAlarmManager as dagger.Lazy<DaltaraAlarmScheduler>
}

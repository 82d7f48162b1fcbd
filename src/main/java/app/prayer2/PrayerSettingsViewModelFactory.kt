package app.prayer2

import androidx.lifecycle.ViewModel as SettingsBase
import prayer.method.PrayerMethodManager
import app.settings2.PrayerMethodSettings
import app.prayer.notifications.PrayerTimesProvider

/**
 * Holds jj.a handles only. Callers take each value with get() when they use it.
 */
class PrayerSettingsViewModelFactory constructor(
    val prayerSettingsManager: dagger.Lazy<PrayerMethodSettings>,
    val prayersAlarmManager : dagger.Lazy<*>,
    val prayerConfigurationsRepository : dagger.Lazy<PrayerMethodManager>,
    val daltaraSoundsManager : dagger.Lazy<*>,
    val prayerTimesManager : dagger.Lazy<PrayerTimesProvider>,
):
    SettingsBase() {
}

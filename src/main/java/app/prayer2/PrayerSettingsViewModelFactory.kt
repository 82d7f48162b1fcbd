package app.prayer2

import base.SettingsBase
import prayer.method.PrayerMethodManager
import app.settings2.PrayerMethodSettings
import app.prayer.notifications.PrayerTimesProvider

/**
 * Holds jj.a handles only. Callers take each value with get() when they use it.
 */
class PrayerSettingsViewModelFactory constructor(
    val prayerSettingsManager: jj.a<PrayerMethodSettings>,
    val prayersAlarmManager : jj.a<*>,
    val prayerConfigurationsRepository : jj.a<PrayerMethodManager>,
    val daltaraSoundsManager : jj.a<*>,
    val prayerTimesManager : jj.a<PrayerTimesProvider>,
):
    SettingsBase() {
}

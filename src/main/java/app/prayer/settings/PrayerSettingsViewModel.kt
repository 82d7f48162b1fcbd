package app.prayer.settings

import app.settings2.PrayerMethodSettings
import d2.Y_2
import prayer.method.PrayerMethodManager

/**
 * Both dependencies are public vals, so callers can use them directly.
 */
class PrayerSettingsViewModel(
    val prayerSettingsManager: PrayerMethodSettings,
    val prayerConfigurationsRepository: PrayerMethodManager
) : Y_2()

/*
 * A ViewModel that exposes the prayer method settings and method manager as public properties,
 * with no behavior.
 */
package app.prayer.settings

import app.settings2.PrayerMethodSettings
import androidx.lifecycle.ViewModel
import prayer.method.PrayerMethodManager

class PrayerSettingsViewModel(
    val prayerSettingsManager: PrayerMethodSettings,
    val prayerConfigurationsRepository: PrayerMethodManager
) : ViewModel()

package app.prayer.settings2

import d2.ViewModel
import prayer.method.PrayerMethodManager

class PrayerConfigurationsHolder(
    @JvmField val prayerConfigurationsRepository: PrayerMethodManager
) : ViewModel()

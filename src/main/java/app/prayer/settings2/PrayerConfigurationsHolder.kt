/*
 * ViewModel that only exposes the prayer method manager passed in.
 */
package app.prayer.settings2

import androidx.lifecycle.ViewModel
import prayer.method.PrayerMethodManager

class PrayerConfigurationsHolder(
    @JvmField val prayerConfigurationsRepository: PrayerMethodManager
) : ViewModel()

package settings.prayer

import androidx.lifecycle.ViewModel
import app.settings2.PrayerMethodSettings
import prayer.method.PrayerMethodManager

/**
 * The calculation settings screen's view model (ServiceFactory2 case 5): CalculationSettingsFragment
 * reads the prayer settings and the calculation-method repository through it, each taken lazily.
 * Written here: nothing in the tree declared it.
 */
class PrayerViewModel(
    val prayerSettingsManager: dagger.Lazy<PrayerMethodSettings>,
    val prayerConfigurationsRepository: dagger.Lazy<PrayerMethodManager>,
) : ViewModel()

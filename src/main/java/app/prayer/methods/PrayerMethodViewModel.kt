package app.prayer.methods

import androidx.lifecycle.ViewModel
import prayer.method.PrayerMethodManager

/**
 * The prayer calculation method view model as the object graph builds it (ServiceFactory2 case 27).
 * Written here: nothing in the tree declared it and no screen reads a member yet.
 */
class PrayerMethodViewModel(val prayerMethodManager: PrayerMethodManager) : ViewModel()

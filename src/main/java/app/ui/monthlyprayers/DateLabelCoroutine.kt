package app.ui.monthlyprayers

import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment

/**
 * Never returns normally, because StateFlow collection runs until the caller is cancelled.
 */
suspend fun dateLabelCoroutine(fragment: MonthlyPrayersFragment) {
    val collector: PrayerFlowCollector = PrayerFlowCollector(fragment, 0)
    fragment.viewModel.dateState.collect(collector)
}

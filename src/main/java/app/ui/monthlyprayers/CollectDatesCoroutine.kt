package app.ui.monthlyprayers

import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment

/**
 * Never returns normally; each emitted month list is submitted to the adapter.
 */
suspend fun collectDatesCoroutine(fragment: MonthlyPrayersFragment) {
    val collector: PrayerFlowCollector = PrayerFlowCollector(fragment, 1)
    fragment.viewModel.monthPrayersState.collect(collector)
}

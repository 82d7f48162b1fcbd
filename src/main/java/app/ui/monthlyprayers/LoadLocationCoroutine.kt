package app.ui.monthlyprayers

import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment

/**
 * Coordinates from each location result are forwarded to prayerTimesFlow.
 */
suspend fun loadLocationCoroutine(fragment: MonthlyPrayersFragment) {
    val collector: PrayerFlowCollector = PrayerFlowCollector(fragment, 2)
    fragment.appLocationManager.get().scope.collect(collector)
}

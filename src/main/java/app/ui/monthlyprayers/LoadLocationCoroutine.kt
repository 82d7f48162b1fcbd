package app.ui.monthlyprayers

import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coordinates from each location result are forwarded to prayerTimesFlow.
 */
suspend fun loadLocationCoroutine(fragment: MonthlyPrayersFragment) {
    val collector: PrayerFlowCollector = PrayerFlowCollector(fragment, 2)
    fragment.appLocationManager.get().scope.value.collect(collector)
}

/**
 * The block MonthlyPrayersFragment launches as lifecycleScope.launch(block = LoadLocationCoroutine(this, null)); it runs
 * loadLocationCoroutine above (the second argument, the generated continuation, is unused).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadLocationCoroutine(fragment: MonthlyPrayersFragment, completion: Any?): suspend CoroutineScope.() -> Unit = { loadLocationCoroutine(fragment) }

package app.ui.monthlyprayers

import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Never returns normally; each emitted month list is submitted to the adapter.
 */
suspend fun collectDatesCoroutine(fragment: MonthlyPrayersFragment) {
    val collector: PrayerFlowCollector = PrayerFlowCollector(fragment, 1)
    fragment.viewModel.monthPrayersState.collect(collector)
}

/**
 * The block MonthlyPrayersFragment launches as lifecycleScope.launch(block = CollectDatesCoroutine(this, null)); it runs
 * collectDatesCoroutine above (the second argument, the generated continuation, is unused).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CollectDatesCoroutine(fragment: MonthlyPrayersFragment, completion: Any?): suspend CoroutineScope.() -> Unit = { collectDatesCoroutine(fragment) }

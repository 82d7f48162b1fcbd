package app.ui.monthlyprayers

import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Never returns normally, because StateFlow collection runs until the caller is cancelled.
 */
suspend fun dateLabelCoroutine(fragment: MonthlyPrayersFragment) {
    val collector: PrayerFlowCollector = PrayerFlowCollector(fragment, 0)
    fragment.viewModel.dateState.collect(collector)
}

/**
 * The block MonthlyPrayersFragment launches as lifecycleScope.launch(block = DateLabelCoroutine(this, null)); it runs
 * dateLabelCoroutine above (the second argument, the generated continuation, is unused).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DateLabelCoroutine(fragment: MonthlyPrayersFragment, completion: Any?): suspend CoroutineScope.() -> Unit = { dateLabelCoroutine(fragment) }

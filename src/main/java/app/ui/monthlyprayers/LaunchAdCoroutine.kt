/*
 * Starts loading the banner ad for the monthly prayers fragment through launchOnLifecycle, passing
 * the fragment, an empty context, default start and the RESUMED state.
 */
package app.ui.monthlyprayers

import androidx.lifecycle.Lifecycle
import coroutineutils.LifecycleLaunchers.launchOnLifecycle as asyncWithState
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart

fun launchAdCoroutine(fragment: MonthlyPrayersFragment) {
    val state: Lifecycle.State = Lifecycle.State.RESUMED
    // adHelper must be an ads.AdGate or the cast throws, and requireActivity throws if the
    // fragment is detached when the block runs; the ad is loaded into the binding's banner
    // container.
    asyncWithState(
        fragment,
        EmptyCoroutineContext,
        CoroutineStart.DEFAULT,
        state
    ) {
        (fragment.adHelper as ads.AdGate).loadAd(
            fragment,
            fragment.requireActivity(),
            fragment.binding.bannerAdView.adViewContainer
        )
    }
}

/**
 * The block MonthlyPrayersFragment launches as lifecycleScope.launch(block = LaunchAdCoroutine(this, null)); it runs
 * launchAdCoroutine above (the second argument, the generated continuation, is unused).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LaunchAdCoroutine(fragment: MonthlyPrayersFragment, completion: Any?): suspend CoroutineScope.() -> Unit = { launchAdCoroutine(fragment) }

package app.onboarding

import kotlinx.coroutines.CoroutineScope
import app.home.StateCollector
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity

// The onboarding's location manager is its location tracker, whose location flow is its shared state flow.
private val OnboardingActivity.appLocationManager get() = locationTracker
private fun app.location5.LocationTracker.locationFlow() = getScope()

class LocationRequestCoroutine(
    private val activity: OnboardingActivity
) {

    /**
     * Extension on CoroutineScope so the collector receives the calling scope as its scope.
     */
    suspend fun CoroutineScope.invoke() {
        // The flow never completes, so this suspends until the scope is cancelled.
        activity.appLocationManager.locationFlow().collect(StateCollector(13, this, activity))
    }
}

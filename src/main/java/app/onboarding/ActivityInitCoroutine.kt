/*
 * Collects the view model's device-registration flow to completion, discarding its values; invoke
 * simply delegates to run.
 */
package app.onboarding

import kotlinx.coroutines.flow.collect
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity

class ActivityInitCoroutine(
    private val activity: OnboardingActivity
) {

    suspend fun run() {
        val flow = activity.viewModel.registerDevice(activity)
        flow.collect()
    }

    suspend operator fun invoke() = run()
}

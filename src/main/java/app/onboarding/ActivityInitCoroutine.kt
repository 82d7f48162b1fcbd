package app.onboarding

import Nj.h
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity

class ActivityInitCoroutine(
    private val activity: OnboardingActivity
) {

    suspend fun run() {
        val flow = activity.viewModel.registerDevice(activity)
        h(flow)
    }

    /**
     * Lets callers invoke the instance directly; it does the same as run().
     */
    suspend operator fun invoke() = run()
}

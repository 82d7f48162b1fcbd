/*
 * When invoked, runs one of the activity's step methods by stepIndex: 0 gives the first, 1 the
 * second, any other value the third.
 */
package app.onboarding

import com.caltavik.onboarding.ui.onboarding.OnboardingActivity

class OnboardingActivityProvider(
    private val activity: OnboardingActivity,
    private val stepIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (stepIndex) {
            0 -> activity.firstStep()
            1 -> activity.secondStep()
            else -> activity.thirdStep()
        }
    }
}

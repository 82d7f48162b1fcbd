package app.onboarding

import androidx.fragment.app.Fragment

/**
 * What the onboarding steps ask of their host (OnboardingActivity): the steps take the host as this
 * in BaseOnboardingFragment.onAttach and call it by the name OnboardingActivityProvider.
 */
interface OnboardingCallbacks {
    /** Moves the pager one page on, or finishes onboarding from the last page. */
    fun goToNextStep()

    /** The host's button: asks the current step's permission, then moves on. */
    fun handleFragmentNext(fragment: Fragment)

    var finishCallback: (() -> Unit)?
}

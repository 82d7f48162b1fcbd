package com.caltavik.onboarding.ui.onboarding

import android.content.Context
import app.sync.BaseScreenFragment
import app.onboarding.OnboardingCallbacks as OnboardingActivityProvider

abstract class BaseOnboardingFragment : BaseScreenFragment() {
    /**
     * Callback to communicate with the onboarding activity. Needs to be implemented by the activity
     */
    var onboardingCallbacks: OnboardingActivityProvider? = null

    /**
     * Set only when the host implements OnboardingActivityProvider; otherwise it stays null and
     * calls through ?. do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardingActivityProvider) {
            onboardingCallbacks = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no activity reference after detaching.
        onboardingCallbacks = null
    }
}

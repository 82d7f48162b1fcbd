/*
 * Third onboarding page, which inflates a single-button layout and, on click, asks the attached
 * onboarding callbacks to move to the next step.
 */
package com.caltavik.onboarding.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding5.SingleButtonBinding

/**
 * The third step of the onboarding.
 */
class OnboardingStep3Fragment : Hilt_OnboardingStep3Fragment() {
    /**
     * The view binding for this fragment
     */
    private lateinit var binding: SingleButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SingleButtonBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            // The safe call makes the click a no-op while onboardingCallbacks is null.
            onboardingCallbacks?.goToNextStep()
        }
    }
}

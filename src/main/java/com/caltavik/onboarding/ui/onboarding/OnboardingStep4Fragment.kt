/*
 * Fourth onboarding page, a single-button layout whose click hands control back through
 * goToNextStep, leaving the choice between advancing and finishing to the host.
 */
package com.caltavik.onboarding.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding5.SingleButtonBaseBinding

/**
 * The fourth step of the onboarding.
 */
class OnboardingStep4Fragment : Hilt_OnboardingStep4Fragment() {
    /**
     * The view binding for this fragment
     */
    private lateinit var binding: SingleButtonBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SingleButtonBaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            // Nothing happens on click if onboardingCallbacks is null at that moment.
            onboardingCallbacks?.goToNextStep()
        }
    }
}

/*
 * Second onboarding page. Its button asks the host to advance, and on view creation it sets the
 * host's finishCallback to an empty lambda.
 */
package com.caltavik.onboarding.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding5.ButtonTextBinding

/**
 * The second step for the onboarding.
 */
class OnboardingStep2Fragment : Hilt_OnboardingStep2Fragment() {
    /**
     * The view binding for this fragment
     */
    lateinit var binding: ButtonTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ButtonTextBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            onboardingCallbacks?.goToNextStep()
        }

        // This replaces whatever finishCallback the host held, and runs again each time the view
        // is recreated.
        onboardingCallbacks?.finishCallback = {
        }
    }
}

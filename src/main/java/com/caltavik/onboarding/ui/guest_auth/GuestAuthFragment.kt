/*
 * Shows a single inflated layout and, once its view exists, starts device registration in a
 * coroutine on the main dispatcher while leaving for the main screen straight away. The coroutine
 * first runs DeviceRegistrationCollector for this fragment, then collects the view model's
 * registration events without acting on them. Meanwhile proceedToMain finishes the task's
 * activities and starts MainNavigationActivity from the context held by the dependency bridge.
 */
package com.caltavik.onboarding.ui.guest_auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding5.SingleViewBinding as GuestAuthBinding
import bridges.OnboardingDependencyBridge
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.guest.device.DeviceRegistrationViewModel
import app.guest.device.DeviceRegistrationCollector

/**
 * Closes the onboarding task and opens the main navigation.
 */
class GuestAuthFragment : Hilt_GuestAuthFragment() {
    @Inject
    lateinit var onboardingDependencyBridge: dagger.Lazy<OnboardingDependencyBridge>

    val viewModel: DeviceRegistrationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = GuestAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        CoroutineScope(Dispatchers.Main).launch {
            // The device is registered (its login saved on success) while the main screen opens.
            DeviceRegistrationCollector(this@GuestAuthFragment).collect()
            viewModel.registrationEvent.collect { }
        }
        // launch returns at once, so this runs without waiting for the collector or for any
        // registration event.
        proceedToMain()
    }

    private fun proceedToMain() {
        requireActivity().finishAffinity()
        val bridge = onboardingDependencyBridge.get()
        // The start goes through the bridge holder's context, not through the activity that
        // finishAffinity has just asked to finish.
        val context = bridge.contextHolder.context
        context.startActivity(
            Intent(context, MainNavigationActivity::class.java),
        )
    }
}

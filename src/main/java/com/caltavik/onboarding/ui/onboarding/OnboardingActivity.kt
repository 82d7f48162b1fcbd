/*
 * Hosts the onboarding pager, treating index 3 as the last step, and moves through it with a
 * single button. Each press is routed by page index, some pages first request runtime permissions,
 * and the last page or a successful device registration ends onboarding. Pager scrolling is
 * forwarded to the steps indicator, whose listener relabels the button, and location updates from
 * the view model are posted back through it. onCreate must run before any step callback, since
 * they read the lateinit binding.
 */
package com.caltavik.onboarding.ui.onboarding

import app.home.ActivityInjector
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.sync.BaseActivity
import app.databinding5.StepsPagerBinding
import bridges.OnboardingDependencyBridge
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.onboarding.R
import com.caltavik.onboarding.ui.guest_auth.GuestAuthActivity
import com.caltavik.sharedui.views.other.StepsIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location5.LocationTracker
import location.TrackedLocation
import app.onboarding.OnboardingCallbacks as OnboardingActivityProvider
import onboardingflow.OnboardingPagerAdapter
import app.device.PermissionRequester
import app.guest.device.DeviceRegistrationViewModel
import registration.RegistrationEvent
import app.session3.UserSessionManager as AppSessionManager

@AndroidEntryPoint
class OnboardingActivity : BaseActivity(), OnboardingActivityProvider {
    var injected = false

    init {
        // Registered in init so the listener already exists when the context becomes available
        // during creation.
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    lateinit var binding: StepsPagerBinding

    val viewModel: DeviceRegistrationViewModel by viewModels()

    @Inject
    lateinit var appSessionManager: dagger.Lazy<AppSessionManager>

    @Inject
    lateinit var onboardingDependencyBridge: dagger.Lazy<OnboardingDependencyBridge>

    @Inject
    lateinit var locationTracker: LocationTracker

    override var finishCallback: (() -> Unit)? = null

    /**
     * Advances one page while the index is below 3, otherwise ends onboarding. For example, from
     * index 2 it shows page 3, and a second call at 3 calls finishOnboarding.
     */
    override fun goToNextStep() {
        val current = binding.pager.currentItem
        if (current < 3) {
            binding.pager.currentItem = current + 1
        } else {
            finishOnboarding()
        }
    }

    /**
     * Chooses the action from the pager's current index, not from the passed fragment: 0 just
     * advances, 1 asks for location, 2 asks for notification permission on API 33 and above, and 3
     * or more finishes. The permission paths advance only from the requester's callback.
     */
    override fun handleFragmentNext(fragment: Fragment) {
        val step = binding.pager.currentItem
        when {
            step >= 3 -> finishOnboarding()
            step == 0 -> goToNextStep()
            step == 1 -> requestLocationPermissions()
            step == 2 -> {
                // Notification permission (API 33+)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionRequester.requestPermissions(
                        listOf(Manifest.permission.POST_NOTIFICATIONS),
                        callback = { goToNextStep() },
                    )
                } else {
                    // Below API 33 there is no runtime notification permission to ask for, so the
                    // page advances directly.
                    goToNextStep()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StepsPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = OnboardingPagerAdapter(supportFragmentManager, lifecycle)
        binding.pager.apply {
            // Keeps one page on each side of the current one built.
            offscreenPageLimit = 1
            this.adapter = adapter
        }

        binding.stepsIndicator.apply {
            // Labels the button from the indicator's position and scroll offset. Page 0 reads get
            // started and page 1 continue. Page 2 reads continue until a scroll towards the next
            // page begins (offset above 0), and any later position reads finished.
            listener =
                StepsIndicatorView.StepIndicatorListener { position, offset, pixels ->
                    binding.button.setText(
                        when (position) {
                            0 -> {
                                R
                                    .string
                                    .onboarding_button_get_started
                            }

                            1 -> {
                                R
                                    .string
                                    .onboarding_button_continue
                            }

                            2 -> {
                                if (offset >
                                    0
                                ) {
                                    R
                                        .string
                                        .onboarding_button_finished
                                } else {
                                    R
                                        .string
                                        .onboarding_button_continue
                                }
                            }

                            else -> {
                                R
                                    .string
                                    .onboarding_button_finished
                            }
                        },
                    )
                }
            // Takes the page count from the adapter just set, keeping the indicator's existing
            // count if the pager has no adapter.
            stepsNumber = binding.pager.adapter?.itemCount ?: stepsNumber
        }

        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // The indicator learns of scrolling only through this forward, which also
                    // drives the button label above.
                    binding.stepsIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            },
        )

        binding.button.setOnClickListener {
            // A missing fragment at that index falls back to a new empty Fragment;
            // handleFragmentNext decides by the pager index either way.
            handleFragmentNext(supportFragmentManager.fragments.getOrNull(binding.pager.currentItem) ?: Fragment())
        }

        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the activity is below STARTED; only a
            // Success event ends onboarding.
            viewModel.registrationEvent.flowWithLifecycle(lifecycle).collect {
                (it as? RegistrationEvent.Success)?.let {
                    finishOnboarding()
                }
            }
        }

        lifecycleScope.launch {
            // Only TrackedLocation.Location values are posted; other tracked-location kinds are
            // dropped.
            viewModel.locationChangedLiveData
                .flowWithLifecycle(lifecycle)
                .collect { trackedLocation ->
                    (trackedLocation as? TrackedLocation.Location)?.let {
                        viewModel.mobilePostLocation(trackedLocation)
                    }
                }
        }
    }

    fun finishOnboarding() {
        // The refresh comes before the check below. With a session the main navigation opens,
        // without one guest authentication does, and this activity finishes in both cases.
        appSessionManager.get().refreshSession()
        val hasSession = appSessionManager.get().currentSession() != null

        if (hasSession) {
            val context = onboardingDependencyBridge.get().contextHolder.context
            context.startActivity(
                Intent(context, MainNavigationActivity::class.java),
            )
        } else {
            startActivity(Intent(this, GuestAuthActivity::class.java))
        }
        finish()
    }

    /**
     * Requests the standard location permissions on the current Android version
     */
    private fun requestLocationPermissions() {
        // Fine and coarse location are requested together; the pager advances from the requester's
        // callback, not right after the request.
        val permissions =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            } else {
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            }

        permissionRequester.requestPermissions(permissions, callback = { goToNextStep() })
    }

    /**
     * Requests the runtime permissions of the onboarding steps.
     */
    private val permissionRequester = PermissionRequester(this)

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
}

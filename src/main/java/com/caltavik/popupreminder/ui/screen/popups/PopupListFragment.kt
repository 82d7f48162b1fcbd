/*
 * Popup list screen: a RecyclerView fed by a lazily built ConcatenatedAdapter, an interval
 * selector with a preview PopupView, a toolbar link to settings and a FAB that shows a test popup.
 * Each onResume reloads the list, reapplies the stored translation, transliteration and text-size
 * settings to the preview and, when overlays are allowed, reschedules the repeating alarm. binding
 * is assigned in onCreateView and must exist before onViewCreated, onResume or the tooltip shower
 * touch it.
 */
package com.caltavik.popupreminder.ui.screen.popups

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.core2.TooltipController
import app.lifecycle.NotificationService
import app.popup.interval.PopupAlarmScheduler
import app.popupbinding.ToolbarScreenBinding
import recycler.RecyclerViewUtils
import app.settings2.TransliterationSettings
import app.util3.ViewHelpers
import com.caltavik.popupreminder.R
import com.caltavik.popupreminder.data.service.PopupService
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import popups.PopupItemClickListener
import app.popups.PopupsViewModel as PopupViewModel
import popups.loadPopups
import settings4.ForegroundServiceHelper

@AndroidEntryPoint
class PopupListFragment : Hilt_PopupListFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The only place binding is assigned; any use before the view is created throws for an
        // uninitialized lateinit.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_list, container, false)
        return binding.root
    }

    internal val viewModel by viewModels<PopupViewModel>()

    internal lateinit var binding: ToolbarScreenBinding

    @Inject lateinit var popupsAnalyticsManager: Lazy<app.analytics.popups.PopupsAnalytics>

    @Inject lateinit var popupIntervalHelper: Lazy<PopupAlarmScheduler>

    @Inject lateinit var popupSettingsManager: Lazy<TransliterationSettings>

    // The popup module's navigators; SwitchLambda (kind 27, the settings button) reads settingsNavigator before it
    // opens the popup settings page.
    @Inject lateinit var popupsDependencyBridge: Lazy<popups.PopupsDependencyBridgeImpl>

    // The FAB's popup test (testPopup below): a service is started, not injected, so the field hands out the context
    // the test starts PopupService in, PopupReceiver's step that shows a popup at once.
    val notificationService = Lazy<Context> { requireContext() }

    private fun Context.testPopup() = ForegroundServiceHelper.start(this, PopupService::class.java)

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created; on return the interval view refreshes its overlay state.
     */
    private val intervalResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.intervalInclude.intervalSelectionView
                .refreshOverlayState()
        }

    /**
     * Lazy both because requireContext needs an attached fragment and because
     * popupItemClickListener is declared below; an eager initializer would see that field still
     * null.
     */
    private val popupAdapter by lazy {
        // With the alert rows' listener (HomeAlertListener kind 1, this list's), which the overlay-permission row's
        // holder takes.
        ConcatenatedAdapter(requireContext(), popupItemClickListener, app.home.HomeAlertListener(this, 1))
    }

    private val popupItemClickListener = PopupItemClickListener(this)

    // The name DispatchCollector (kind 20) submits the built list to.
    internal val adapter get() = popupAdapter

    // The names the popup list's alert rows' click class (app.home.HomeAlertListener, kind 1) reads: the overlay
    // permission screen's launcher (the one that refreshes the overlay state on return) and the list adapter.
    val overlayPermissionLauncher get() = intervalResultLauncher
    /**
     * Each read builds the adapter if needed and wraps it in a new, already-initialized Lazy.
     */
    val listAdapter: kotlin.Lazy<ConcatenatedAdapter> get() = lazyOf(popupAdapter)

    private val callback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@PopupListFragment).popBackStack()
            }
        }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            // Runs in lifecycleScope, so the load is cancelled if the fragment is destroyed first.
            loadPopups(this@PopupListFragment)
        }
        with(binding.intervalInclude.popupView) {
            val translationShown = popupSettingsManager.get().settings
                .getBoolean("SHOW_POPUP_TRANSLATION", false)
            val transliterationShown = popupSettingsManager.get().isTransliterationPopupShown
            setShowTranslation(translationShown)
            setShowTransliteration(transliterationShown)
            setupTextSize(popupSettingsManager.get().settings.getInt(0, "POPUP_TEXT_SIZE_SP"))
        }

        val intervalSelectionView = binding.intervalInclude.intervalSelectionView
        intervalSelectionView.refreshOverlayState()
        // The alarm is rescheduled on every resume, but only when overlays are allowed; the
        // interval is capped at 2 as in PopupReceiver, so a stored 5 schedules with 2.
        if (Settings.canDrawOverlays(intervalSelectionView.context)) {
            val intervalHelper = intervalSelectionView.popupIntervalHelper
            val intervalValue = intervalSelectionView.popupIntervalHelper.popupSettingsManager.settings
                .getInt(1, "INTERVAL_VALUE")
            intervalHelper.scheduleRepeatingAlarm(if (intervalValue > 2) 2 else intervalValue)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the interval view the launcher registered above, whose result callback refreshes
        // that same view.
        binding.intervalInclude.intervalSelectionView.setupResultLauncher(intervalResultLauncher)

        binding.recyclerView.apply {
            checkNotNull(this)
            // Shared setup runs before the adapter is attached; reading popupAdapter here is what
            // first builds it.
            RecyclerViewUtils.setup(this)
            adapter = popupAdapter
        }

        binding.toolbar.setOnMenuItemClickListener { item ->
            when ((item as android.view.MenuItem).itemId) {
                R.id.action_popup_settings -> {
                    NavHostFragment.findNavController(this).navigate(R.id.settingsGraph)
                    true
                }

                else -> false
            }
        }

        binding.fab.setOnClickListener {
            // Starts PopupService directly, skipping PopupReceiver's interval, 15-minute,
            // overlay-permission and lock-screen checks.
            notificationService.get().testPopup()
        }

        // After a one-second delay SettingsTooltipShower may show the settings tooltip.
        ViewHelpers.launchWithDelay(this, 1_000L, SettingsTooltipShower(this))
    }

    /**
     * Set once by SettingsTooltipShower and reused on later runs for this fragment instance.
     */
    internal var settingsTooltip: TooltipController? = null
}

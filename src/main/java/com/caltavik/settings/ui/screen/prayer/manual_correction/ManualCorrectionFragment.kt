package com.caltavik.settings.ui.screen.prayer.manual_correction

import prayer.settings.PrayerDependencies
import app.prayer.notifications.DaltaraAlarmScheduler
import app.binding.PrayerAdjustBinding
import app.prayer.settings2.PrayerConfigurationsHolder
import com.caltavik.settings.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManualCorrectionFragment : Hilt_ManualCorrectionFragment() {

    @Inject
    lateinit var prayersAlarmManager: DaltaraAlarmScheduler

    @Inject
    lateinit var prayerAccessBridge: PrayerDependencies

    private lateinit var binding: PrayerAdjustBinding

    /**
     * Set by the row callbacks and read in onPause.
     */
    private var pendingRefresh: Boolean = false

    private val viewModel: PrayerConfigurationsHolder by viewModels(
        { parentFragment ?: requireActivity() } // the settings activity shows it in place of its parent
    )

    /**
     * Read once on first use, so the rows and onPause work on the same Method instance.
     */
    private val selectedMethod by lazy {
        viewModel.prayerConfigurationsRepository.method
    }

    /** The six correction rows, as the reset step (SwitchLambda case 20) walks them. */
    internal val adjustRowViews get() = listOf(binding.row1, binding.row2, binding.row3, binding.row4, binding.row5, binding.row6)

    private val lazyAction by lazy {
        { pendingRefresh = true }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.prayer_adjust, container, false)
        return binding.root
    }

    /**
     * Saves the method before rescheduling, so the alarms are built from the updated method.
     */
    override fun onPause() {
        if (pendingRefresh) {
            viewModel.prayerConfigurationsRepository.saveMethod(selectedMethod)
            prayersAlarmManager.rescheduleAllAlarms(true)
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the corrections as changed so they are saved when the screen is paused
        val action = { pendingRefresh = true }

        // If no prayer times are available, no row is bound.
        prayerAccessBridge.prayerTimesManager.getTodayPrayerTimes()?.apply {
            binding.row3.setData(fajr, selectedMethod, action)
            binding.row6.setData(sunrise, selectedMethod, action)
            binding.row2.setData(duhur, selectedMethod, action)
            binding.row1.setData(assr, selectedMethod, action)
            binding.row5.setData(maghrib, selectedMethod, action)
            binding.row4.setData(ishaa, selectedMethod, action)
        }

        // Every toolbar menu item navigates up: back to the prayer settings, which opened this
        // screen on the settings activity's back stack (app.navigation.openFragment), not in a nav graph.
        binding.toolbar.setOnMenuItemClickListener {
            parentFragmentManager.popBackStack()
            true
        }

    }
}

/*
 * Shows the prayer calculation methods as radio options below an auto switch and saves the one the
 * user picks. The view model is shared with the parent fragment or activity, and its method store
 * drives the list: the list is filled once from the current method and again for each method the
 * store publishes. A click saves the matching method, then pops this screen off the back stack
 * half a second later. binding must be inflated before setAutoCalculation or populateMethods run.
 */
package com.caltavik.settings.ui.screen.prayer.calculation_method

import app.binding.RecyclerSwitchBinding
import app.prayer.calc.PrayerProviders
import app.prayer.settings.PrayerSettingsViewModel
import app.adapter.GeneralListAdapter
import app.ui.listener.ItemClickListener
import ui.listitems.RadioOptionListItem
import com.caltavik.generaladapter.items.ListItem
import navigator.Provider2
import recycler.RecyclerViewUtils
import com.tordarex.model.Method
import com.caltavik.settings.R
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

private fun RecyclerView.setup() = RecyclerViewUtils.setup(this)

// The selected method as it is saved: the store that publishes each saved method.
private val PrayerSettingsViewModel.calculationMethod get() = prayerConfigurationsRepository.methodStore

@AndroidEntryPoint
class CalculationMethodFragment : Hilt_CalculationMethodFragment(), ItemClickListener {

    @Inject
    lateinit var navigator: Provider2

    /** The alarm scheduler Hilt injects as navigator (a lazy alarmSchedulerProvider), under the name its callers read. */
    @Suppress("UNCHECKED_CAST")
    val prayersAlarmManager get() = navigator as dagger.Lazy<app.prayer.notifications.DaltaraAlarmScheduler>

    /**
     * Set in onCreateView; it is lateinit, so reading it before then throws.
     */
    private lateinit var binding: RecyclerSwitchBinding

    val viewModel: PrayerSettingsViewModel by viewModels(
        { parentFragment ?: requireActivity() } // the settings activity shows it in place of its parent
    )
    /**
     * Lazy because requireContext throws until the fragment is attached; passing this makes
     * onItemClicked receive the list's clicks.
     */
    private val adapter by lazy {
        GeneralListAdapter(requireContext(), this)
    }

    /**
     * Bound to the main looper, so the delayed pop runs on the UI thread.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_switch, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The switch state and list visibility are set before the listener is attached, so this
        // initial setting does not go through the dispatcher.
        val isAuto = viewModel.prayerSettingsManager.isPrayerMethodAuto()
        binding.switchView.isChecked = isAuto
        setAutoCalculation(isAuto)

        binding.switchView.isChecked = viewModel.prayerSettingsManager.isPrayerMethodAuto()
        // Turning it on also takes the country's method back and reschedules the alarms.
        binding.switchView.setOnCheckedChangeListener(app.prayer.settings.CheckedChangeDispatcher(this, 0))

        binding.recyclerView.apply {
            setup()
            adapter = this@CalculationMethodFragment.adapter
        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed, so the
        // adapter is never fed after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.calculationMethod.collect {
                populateMethods(it)
            }
        }
        // Fills the list at once from the current method rather than waiting for the store to
        // publish.
        populateMethods(viewModel.prayerConfigurationsRepository.method)
    }

    /**
     * Rebuilds every item; only the one whose id equals method.id is checked, so with method id 3
     * only item "3" is selected.
     */
    private fun populateMethods(method: Method) {
        val prayers = PrayerProviders.loadingDialogSupplier.value

        val items = prayers.map { p ->
            val title = getString(p.nameRes)
            val fajr = requireContext().getString(R.string.desc_fajr, "${p.fajrAng}°")
            val isha = requireContext().getString(R.string.desc_isha, "${p.ishaaAng}°")

            val desc = "$fajr\n\n$isha"

            RadioOptionListItem(
                id = p.id.toString(),
                title = title,
                description = desc,
                isChecked = p.id == method.id
            )
        }
        adapter.submitItems(items, null)
    }

    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        if (listItem is RadioOptionListItem) {
            val prayers = PrayerProviders.loadingDialogSupplier.value
            // Items hold the id as text, so the match compares string forms; if nothing matches,
            // nothing is saved but the screen still closes.
            val method = prayers.find { it.id.toString() == listItem.id }
            if (method != null) {
                viewModel.prayerConfigurationsRepository.updateMethod(method)
            }
            // Dropping earlier posts means quick repeated clicks schedule only one pop.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                // Back to the prayer settings, taking this screen off the back stack: the settings
                // activity opened it on its back stack (app.navigation.openFragment), not in a nav graph.
                if (isAdded) parentFragmentManager.popBackStack()
            }, 500)
        }
    }

    /**
     * Hides the method list while auto is on and stores the flag under the auto-method key.
     */
    fun setAutoCalculation(value: Boolean) {
        binding.recyclerView.isVisible = !value
        viewModel.prayerSettingsManager.preferenceStore.get()
            .putBoolean("PRAYERS_CALCULATION_METHOD_AUTO_1", value, false)
    }
}

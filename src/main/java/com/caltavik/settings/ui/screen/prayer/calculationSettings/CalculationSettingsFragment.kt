/*
 * Builds the prayer calculation settings screen from stored configuration: a calculation method
 * row, juristic method radios, a daylight saving section and a manual correction row. Values are
 * read once in onViewCreated, from the view model's configuration repository and preference store.
 * The radios and the DST selection get their starting state before their change listeners are
 * attached. Row clicks share one SettingsItemListener, keyed by each ItemState's redirect string,
 * while the radios and the DST view report changes through CalculationSettingsCallback and
 * MadhabCheckListener instances told apart by their integer argument.
 */
package com.caltavik.settings.ui.screen.prayer.calculationSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.PrayerDstJuristicBinding
import app.dispatch2.DispatchingSupplier
import app.settings.items.ItemState
import app.ui.prayer.MadhabCheckListener
import com.caltavik.settings.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.Lazy
import calculation.Madhab
import settings.SettingsItemListener
import settings.prayer.CalculationSettingsCallback
import settings.prayer.PrayerViewModel
import screen.FragmentNavigator
import app.time.DayLightSavingCorrection.getDefaultOffsetAdjustment as defaultDstOffset

@AndroidEntryPoint
class CalculationSettingsFragment : Hilt_CalculationSettingsFragment() {

    @JvmField var helper: Lazy<*>? = null // set by Hilt_CalculationSettingsFragment (Java), so not private
    lateinit var binding: PrayerDstJuristicBinding
    val viewModel: PrayerViewModel by viewModels()
    val prayerSettings = lazy(DispatchingSupplier(this, 11) as () -> FragmentNavigator)
    // Listener ids past 1 handle the calculation settings rows (SettingsItemListener).
    private val settingsClickListener = SettingsItemListener(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching (false) because the fragment manager adds the returned root
        // to container itself; binding must be set here since onViewCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.prayer_dst_juristic, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val viewModel = viewModel

        // Prayer Method
        val item = ItemState().apply {
            setTitle(R.string.prayer_calc)
            val selectedMethod = viewModel.prayerConfigurationsRepository.get().method
            // A nonzero nameRes is a string resource id and is preferred; a method whose nameRes
            // is 0 falls back to its plain name.
            if (selectedMethod.nameRes != 0) setDescription(selectedMethod.nameRes)
            else  setDescription(selectedMethod.name)
            setClickRedirectTo("PRAYER_CALCULATION_METHOD")
        }
        binding.firstRow.apply {
            itemState =  item
            itemData = settingsClickListener

        }


        // Juristic Method
        val madhab = viewModel.prayerConfigurationsRepository.get().method.madhhab
        val callback = CalculationSettingsCallback(this, 0)
        binding.juristicMethodView.apply {
            onMethodSelected = callback
            // Only SHAAFI and HANAFI check a radio, and any other madhab leaves both unchecked.
            // The checks are set before the listeners below are attached, so the starting state is
            // not reported as a user choice.
            val juristic_shaafi = madhab == Madhab.SHAAFI
            val juristic_hanafi = madhab == Madhab.HANAFI
            binding.secondRadio.setChecked(juristic_shaafi)
            binding.firstRadio.setChecked(juristic_hanafi)
            binding.secondRadio.setOnCheckedChangeListener(MadhabCheckListener(this, 0))
            binding.firstRadio.setOnCheckedChangeListener(MadhabCheckListener(this, 1))
        }


        // DST Settings
        val prefsDst = viewModel.prayerSettingsManager.get().preferenceStore.get()
            .getInt(defaultDstOffset().toInt(), "PRAYERS_CUSTOM_DAYLIGHT_SAVING_TIME")
        val isDstAuto = viewModel.prayerSettingsManager.get().preferenceStore.get()
            .getBoolean("DAYLIGHT_SAVING_TIME_AUTO", true)
        val dstCallback = CalculationSettingsCallback(this, 1)
        val dstCallbackAlt = CalculationSettingsCallback(this, 2)
        binding.dstView.apply {
            // isDstAuto is true when nothing was stored, and the same flag sets both the hidden
            // state and the toggle, so they start in step.
            binding.setHidden(isDstAuto)
            binding.toggle.setChecked(isDstAuto)
            // Clamps the stored offset to -1..1 before selecting it: a stored 3 selects 1, -2
            // selects -1, and 0 stays 0.
            selectItem(if (prefsDst < -1) -1 else if (prefsDst > 1) 1 else prefsDst)
            onSelected = dstCallback
            onSelectedAlt = dstCallbackAlt
        }


        val madhaa = viewModel
        val item2 = ItemState().apply {
            setTitle(R.string.manual_correction)
            setClickRedirectTo("PRAYER_MANUAL_CORRECTION")
        }
        val binding1 = binding.secondRow
        binding1.itemState = item2
        binding1.itemData = settingsClickListener


    }

}

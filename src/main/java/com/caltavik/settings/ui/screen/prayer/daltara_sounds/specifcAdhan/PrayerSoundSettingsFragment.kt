/*
 * Shows every sound from getDaltaraSounds for one prayer and marks the sound currently chosen for
 * it. The prayer comes from the EXTRA_PRAYER_TIME argument. It sets the toolbar title and picks
 * the current sound through the view model's sound selector. Row clicks go through the adapter to
 * a SoundSelectionListener bound to this fragment.
 */
package com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapter.GeneralListAdapter
import app.binding.ToolbarRecyclerAltBinding
import athansounds.DaltaraSoundsViewModel
import com.caltavik.settings.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.Lazy
import names.PrayerNames
import calculation.Prayer
import recycler.RecyclerViewUtils
import soundcatalog.getDaltaraSounds
import soundsettings.SoundSelectionListener

// A prayer's name as the adhan notifications show it; the list's default set-up (a vertical list).
private fun androidx.recyclerview.widget.RecyclerView.setupDefaults() = RecyclerViewUtils.setup(this)
private fun Prayer.displayName(context: android.content.Context) = PrayerNames.displayName(this, context)

@AndroidEntryPoint
class PrayerSoundSettingsFragment : Hilt_PrayerSoundSettingsFragment() {

    private lateinit var binding: ToolbarRecyclerAltBinding
    @JvmField var helper: Lazy<*>? = null
    private val viewModel: DaltaraSoundsViewModel by viewModels()
    // Lazy because requireContext needs an attached fragment, and because soundSelectionListener
    // is declared below; by the first use, in onViewCreated, both are available.
    private val adapter by lazy { GeneralListAdapter(requireContext(), soundSelectionListener) }

    private val prayerTime: Prayer by lazy {
        // requireArguments throws if the fragment has no arguments, and the cast fails if
        // EXTRA_PRAYER_TIME is missing or is not a Prayer.
        val arg = requireArguments()
        arg.getSerializable("EXTRA_PRAYER_TIME") as Prayer
    }

    private val soundSelectionListener = SoundSelectionListener(this)

    // The names the sound rows' click (DispatchingClickListener kind 10) reads: the screen's sound
    // selector and its prayer.
    val daltaraSoundsManager get() = viewModel.daltaraSoundSelector
    val selectedPrayer: kotlin.Lazy<Prayer> = lazy { prayerTime }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.toolbar_recycler_alt, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.title = prayerTime.displayName(requireContext())
            recyclerView.setupDefaults()
            recyclerView.adapter = adapter
        }
        val adhanSound = viewModel.daltaraSoundSelector.get().getDaltaraSound(prayerTime)
        val adhans = getDaltaraSounds()
        // Selection is by id match, so every sound sharing the current id is marked, and if none
        // match, none is marked.
        for (sound in adhans) sound.isSelected = sound.id == adhanSound.id
        adapter.submitItems(adhans, null)


    }

}

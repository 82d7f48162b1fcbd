/*
 * Lists the adhan sound settings rows for the prayers and opens a prayer's sound settings when its
 * row is clicked. Rows come from the view model's items flow, collected while the view exists.
 * onItemSelected turns a row's redirect key into a Prayer and starts AdhanSettingsActivity with
 * that Prayer as the EXTRA_PRAYER_TIME extra.
 */
package com.caltavik.settings.ui.screen.prayer.daltara_sounds.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ToolbarRecyclerAltBinding
import app.settings.items.ItemState
import athansounds.DaltaraSoundsViewModel
import com.caltavik.settings.R
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsActivity
import com.caltavik.sharedui.views.widgets.AppRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import calculation.Prayer

@AndroidEntryPoint
class MainPrayersSoundsFragment : Hilt_MainPrayersSoundsFragment() {

    private val viewModel: DaltaraSoundsViewModel by viewModels()
    private lateinit var binding: ToolbarRecyclerAltBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.toolbar_recycler_alt, container, false)
        return binding.root
    }

    /**
     * Returns the inflated list; binding is lateinit, so this is valid only after onCreateView has
     * run.
     */
    override fun getRecyclerView(): AppRecyclerView {
        return binding.recyclerView
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects for as long as the view's lifecycleScope is active; each emitted list replaces the shown
        // items through submitItems.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.collect { submitSettingsItems(it) }
        }
    }

    override fun onItemSelected(settingsItem: ItemState) {
        // Maps only the five prayer redirect keys; any other key yields null, and the click then
        // does nothing.
        val prayer = when (settingsItem.clickRedirectTo) {
            "PRAYER_MAGHRIB" -> Prayer.MAGHRIB
            "PRAYER_ASR" -> Prayer.ASSR
            "PRAYER_DUHUR" -> Prayer.DUHUR
            "PRAYER_FAJIR" -> Prayer.FAJR
            "PRAYER_ISHA" -> Prayer.ISHAA
            else -> null
        }
        if (prayer != null) {
            val context = requireContext()
            val intent = Intent(context, AdhanSettingsActivity::class.java)
            // PrayerSoundSettingsFragment reads its prayer from this same EXTRA_PRAYER_TIME key.
            intent.putExtra("EXTRA_PRAYER_TIME", prayer)
            context.startActivity(intent)
        }
    }

}

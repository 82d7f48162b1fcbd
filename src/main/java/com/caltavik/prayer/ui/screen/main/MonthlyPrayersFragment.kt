/*
 * Drives a calendar screen: a RecyclerView list, left and right selector icons and an ad that
 * refreshes when the screen reappears. Hilt fills the injected fields, and MonthlyPrayersSupplier
 * builds the ad helper and adapter lazily. The ViewModel comes from a ViewModelLazy whose factory
 * is supplied by ViewModelStoreProvider. onCreateView must run first to set binding. onViewCreated
 * then wires the list and starts the ad, location, date-label and date-collecting coroutines.
 */
package com.caltavik.prayer.ui.screen.main

import app.adapter.GeneralListAdapter
import ads.AdGate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.prefs.PreferenceStore as PreferencesProvider
import com.caltavik.prayer.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CalendarLayoutBinding
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.location5.LocationTracker
import app.ui.monthlyprayers.CollectDatesCoroutine
import app.ui.monthlyprayers.DateLabelCoroutine
import app.ui.monthlyprayers.LaunchAdCoroutine
import app.ui.monthlyprayers.LoadLocationCoroutine
import monthlyprayers.MonthlyClickListener
import app.ui.monthlyprayers.MonthlyPrayersSupplier
import app.ui.monthlyprayers.MonthlyPrayersViewModel
import app.ui.recycler.ListDefaults as RecyclerViews
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

@AndroidEntryPoint
class MonthlyPrayersFragment : Hilt_MonthlyPrayersFragment() {
    @Inject lateinit var appLocationManager: Provider<LocationTracker>
    @Inject lateinit var preferencesProvider: Provider<PreferencesProvider>
    @Inject lateinit var viewModelFactory: Provider<ViewModelFactory>
    @Inject lateinit var adsHelper: dagger.Lazy<app.ads8.ScreenAdsProvider>
    @Inject lateinit var appSettingsManager: dagger.Lazy<app.settings2.AppSettingsManager>
    lateinit var binding: CalendarLayoutBinding
    /**
     * The owner is the fragment itself, so the ViewModel is created on first read and kept in this
     * fragment's store. Creation extras come from the fragment's defaults.
     */
    val viewModel: MonthlyPrayersViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val viewModelOwner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        ViewModelLazy(
            MonthlyPrayersViewModel::class,
            { viewModelOwner.value.viewModelStore },
            ViewModelStoreProvider(this, viewModelOwner),
            { (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        )
    }
    /**
     * Each lazy calls MonthlyPrayersSupplier with its own kind number on first read. adHelper is
     * later cast to AdGate and adapter to GeneralListAdapter.
     */
    val adHelper by lazy(MonthlyPrayersSupplier(this, 0))
    val adapter by lazy(MonthlyPrayersSupplier(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root. binding must
        // be set here before onViewCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycleScope dispatches on Main.immediate, so each launch runs its block at once, up
        // to its first suspension, in the order written. These coroutines follow the fragment's
        // lifecycle, not the view's.
        lifecycleScope.launch(block = LaunchAdCoroutine(this, null))
        binding.recyclerView.apply {
            RecyclerViews.applyDefaults(this)
            adapter = this@MonthlyPrayersFragment.adapter as GeneralListAdapter
        }
        // A location update is requested below only if the tracker's replay cache is empty or its
        // first entry is null.
        lifecycleScope.launch(block = LoadLocationCoroutine(this, null))
        // Ask for a location update when none is known yet
        if (appLocationManager.get().scope.value.replayCache.firstOrNull() == null) appLocationManager.get().requestUpdate(false)
        lifecycleScope.launch(block = DateLabelCoroutine(this, null))
        lifecycleScope.launch(block = CollectDatesCoroutine(this, null))
        // Both icons share MonthlyClickListener, and the second argument tells the two instances
        // apart.
        binding.selectorView.leftIcon.setOnClickListener(MonthlyClickListener(this, 0))
        binding.selectorView.rightIcon.setOnClickListener(MonthlyClickListener(this, 1))
    }

    override fun onAppearanceChanged(shouldResume: Boolean) { if (shouldResume) (adHelper as AdGate).refresh() }
}

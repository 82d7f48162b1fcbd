/*
 * Collects values from HomeFragment's flows and applies each to the fragment, with kind deciding
 * how the value is read. A value can be a message event, an error event, a list for the home
 * adapter, a location state, or a signal to reread the current location. Kinds 3 and above end by
 * launching LocationUpdateJob on the fragment's lifecycle scope.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import base.ErrorEvent
import base.MessageEvent
import com.caltavik.main.ui.screen.main.HomeFragment
import errorhandling.ErrorCallback
import errorui.ErrorDialogAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import listutil.ListConversions
import locationdata.LastKnownLocation
import locationdata.LocationRepository
import locationdata.LocationState
import prayertimes.PrayerTimesCalculator
import app.settings2.AppSettingsManager
import util.FragmentActions

class HomeStateCollector(val fragment: HomeFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { when (kind) {
        // A message event without an error message falls back to a fixed text.
        0 -> { fragment.showMessage((value as MessageEvent).error?.message ?: "Flip") }
        // The error dialog is posted to the fragment instead of being shown directly from the
        // collector.
        1 -> { val error = (value as ErrorEvent).error; FragmentActions.post(fragment, ErrorDialogAction(fragment, ErrorCallback(error, 24), false)) }
        // The list is converted to the adapter's item form before it is submitted in DEFAULT_MODE.
        2 -> HomeAdapter.submitItems(fragment.homeAdapter, ListConversions.toAdapterList(value as List<*>), HomeAdapter.DEFAULT_MODE, 4)
        // Prayer times are computed and bound only for a non-null location, using the 24-hour
        // setting read at that moment. LocationUpdateJob is launched either way, with isLastKnown
        // true only for a LastKnownLocation state; the else branch always passes false.
        3 -> { val state = value as LocationState; val isLastKnown = state is LastKnownLocation; val location = state.location; if (location != null) { val bridge = fragment.mainDependencyBridge; val latitude = location.latitude(); val longitude = location.longitude(); val prayerTimes = (bridge.prayerTimesCalculatorProvider.get() as PrayerTimesCalculator).calculate(latitude, longitude); fragment.binding.prayerTimesView.setupLifecycleObserver(fragment); val binding = fragment.binding; val is24HourFormat = (fragment.appSettingsManager.get() as AppSettingsManager).is24HourFormat(); binding.prayerTimesView.bind(prayerTimes, is24HourFormat) }; fragment.lifecycleScope.launch(block = LocationUpdateJob(location, fragment, isLastKnown)) }
        else -> { val location = (fragment.locationRepository.get() as LocationRepository).currentLocation(); fragment.lifecycleScope.launch(block = LocationUpdateJob(location, fragment, false)) }
    } }
}

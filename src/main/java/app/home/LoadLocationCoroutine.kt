package app.home

import androidx.lifecycle.lifecycleScope
import app.location5.LocationLoading
import app.location5.LocationTracker
import kotlinx.coroutines.launch
import prayer.settings.PrayerDependencies
import com.caltavik.main.ui.screen.main.HomeFragment

class LoadLocationCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        // Throws ClassCastException unless the location manager is a LocationTracker.
        with(fragment) {
            (appLocationManager.get() as LocationTracker)
                .scope
                .value
                // HomeStateCollector kind 3's job on this screen: a state's location gives the header its previous and next
                // prayer (the header is the screen's prayer-times view), and each state refills the prayer section.
                .collect { state ->
                    val location = state.location
                    if (location != null) {
                        val prayer = mainDependencyBridge.prayerAccessBridge.get() as PrayerDependencies
                        val prayerTimes = prayer.prayerTimesManager.calculatePrayerTimes(location.latitude(), location.longitude())
                        binding.header.setupLifecycleObserver(this)
                        binding.header.bindPrayerTimes(prayerTimes, appSettingsManager.get().is24HourFormat())
                    }
                    lifecycleScope.launch { LoadPostsSectionCoroutine(location, this@with, state is LocationLoading).run() }
                }
        }
    }
}

package app.home

import app.location5.LocationTracker
import com.caltavik.main.ui.screen.main.HomeFragment

class LoadLocationCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        // Throws ClassCastException unless the location manager is a LocationTracker.
        with(fragment) {
            (appLocationManager.get() as LocationTracker)
                .scope
                .collect(HomeStateCollector(this, 3))
        }
    }
}

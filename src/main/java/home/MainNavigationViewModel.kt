package home

import androidx.lifecycle.ViewModel
import app.home.RequestBatteryOptimizationCoroutine
import app.location5.LocationTracker
import app.session3.UserSessionManager
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * View model of MainNavigationActivity: the rate-app check, the location refresh after an activity
 * result, and the battery-optimization prompt (body in app/home/RequestBatteryOptimizationCoroutine).
 */
class MainNavigationViewModel(
    val locationAccessRequester: dagger.Lazy<LocationAccessRequester>,
    private val locationTracker: dagger.Lazy<LocationTracker>,
) : ViewModel() {

    /** One value per activity result that may have changed the location permission or settings. */
    val activityResultSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * True on every IN_RATE_APP_DAYS_INTERVAL-th app open (the count that the launcher increments);
     * the review flow itself is started on resume by app/home/RequestAdAction kind 0, which reads
     * the same count. A remote interval of 0 or less never asks.
     */
    suspend fun checkRateApp(sessionManager: UserSessionManager, analytics: FirebaseAnalytics): Boolean {
        val interval = FirebaseRemoteConfig.getInstance().getLong("IN_RATE_APP_DAYS_INTERVAL").toInt()
        return interval > 0 && sessionManager.settingsManager.get().appOpenCount % interval == 0
    }

    suspend fun collectActivityResultSignal(onSignal: () -> Unit) {
        activityResultSignal.collect { onSignal() }
    }

    fun requestLocation(forceLoading: Boolean) {
        locationTracker.get().refreshLocation(forceLoading)
    }

    suspend fun requestBatteryOptimization(activity: MainNavigationActivity, sessionManager: UserSessionManager) {
        RequestBatteryOptimizationCoroutine(activity).invoke()
    }
}

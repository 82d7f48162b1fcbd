/*
 * Binds GPS handling to the activity's lifecycle: register() runs on create and unregister() on
 * destroy, while the PROVIDERS_CHANGED broadcast receiver is registered only between resume and
 * pause. When an enabled GpsStateEvent arrives, the activity's LocationTracker refreshes.
 */
package main.location

import android.content.IntentFilter
import app.home.InAppUpdateResultCallback
import app.lifecycle.LifecycleEventBusSubscriber
import app.location3.GpsProviderReceiver
import app.location5.LocationTracker
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocationStateReceiver(
    private val activity: MainNavigationActivity,
    private val locationTracker: InAppUpdateResultCallback
) : LifecycleEventBusSubscriber() {

    private val gpsProviderReceiver = GpsProviderReceiver(1)

    override fun onCreateEvent() {
        register()
    }

    override fun onDestroyEvent() {
        unregister()
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so a pause without a matching
     * resume is swallowed instead of crashing.
     */
    override fun onPauseEvent() {
        try {
            activity.unregisterReceiver(gpsProviderReceiver)
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onResumeEvent() {
        val filter = IntentFilter().apply {
            addAction("android.location.PROVIDERS_CHANGED")
        }
        activity.registerReceiver(gpsProviderReceiver, filter)
    }

    /**
     * Delivered on the main thread; disabled events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeEvent: GpsStateEvent) {
        if (changeEvent.enabled) {
            (locationTracker.activity.appLocationManager.get() as LocationTracker)
                .refreshLocation(true)
        }
    }

}

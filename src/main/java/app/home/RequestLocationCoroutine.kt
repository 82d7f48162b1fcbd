package app.home

import app.callbacks.PostsCollectorCallback
import com.caltavik.main.ui.screen.main.MainNavigationActivity

class RequestLocationCoroutine(
    private val activity: MainNavigationActivity
) {
    suspend operator fun invoke() {
        val locationProvider = activity.appLocationManager.get()
        // Suspends while collecting; each value is handed to PostsCollectorCallback with index 1.
        locationProvider.scope.collect(PostsCollectorCallback(activity, 1))
    }
}

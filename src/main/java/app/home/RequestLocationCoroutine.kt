package app.home

import app.task.DispatchCollector as PostsCollectorCallback
import com.caltavik.main.ui.screen.main.MainNavigationActivity

class RequestLocationCoroutine(
    private val activity: MainNavigationActivity
) {
    suspend operator fun invoke() {
        val locationProvider = activity.appLocationManager.get()
        // Suspends while collecting; each value is handed to PostsCollectorCallback with index 1
        // (DispatchCollector, the flow collector of many kinds: kind 1 is the main screen's location result).
        locationProvider.getScope().collect(PostsCollectorCallback(activity, 1))
    }
}

/*
 * Holds startup back while ScreenVideoHandler.startDelayMillis is positive, then runs StartupTask
 * on the main dispatcher either way. During the wait it marks the shared status as delayed and
 * shows the parent's loading state.
 */
package startup

import app.services.ServiceLocator
import app.session4.Clip
import app.session4.ScreenVideoHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedStartupTask(
    private val parent: ParentTask
) {

    suspend fun run(scope: CoroutineScope) {
        val startupDelay = ScreenVideoHandler.startDelayMillis

        if (startupDelay > 0) {
            val serviceLocator = ServiceLocator.instance ?: ServiceLocator().also { ServiceLocator.instance = it }

            serviceLocator.status.delayed = true
            parent.loadingState.setLoading(true)

            delay(ScreenVideoHandler.startDelayMillis)

            Clip.attach(scope)
            // Resetting to 0 makes any later run skip the wait.
            ScreenVideoHandler.startDelayMillis = 0L
            parent.loadingState.setLoading(false)

            // ServiceLocator.instance is read again after the wait, so a locator set meanwhile is
            // the one whose pendingStart is cleared.
            val serviceLocator2 = ServiceLocator.instance ?: ServiceLocator().also { ServiceLocator.instance = it }
            serviceLocator2.status.pendingStart = false
        }

        // The actual startup runs on the main dispatcher
        withContext(Dispatchers.Main) {
            StartupTask().run(this)
        }
    }
}

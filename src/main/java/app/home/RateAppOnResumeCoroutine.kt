/*
 * Waits until the activity is at least resumed, then runs RequestAdAction kind 0, the rate-app
 * review step.
 */
package app.home

import androidx.lifecycle.withResumed
import com.caltavik.main.ui.screen.main.MainNavigationActivity

class RateAppOnResumeCoroutine(
    private val activity: MainNavigationActivity
) {
    suspend operator fun invoke() {
        activity.withResumed {
            RequestAdAction(activity, 0).invoke()
        }
    }
}

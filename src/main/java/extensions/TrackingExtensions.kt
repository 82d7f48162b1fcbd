/*
 * Not in the first commit: written from its caller (app/home/StateCollector case 16, which tracks a feed's screen
 * before showing its items): logs the screen's view, with the time spent on it, through the app's analytics tracker.
 */
package extensions

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.Tracker

object TrackingExtensions {
    fun track(tracker: Tracker, screenName: String, durationMs: Long) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        params.putLong("duration", durationMs)
        tracker.logEvent(params, FirebaseAnalytics.Event.SCREEN_VIEW)
    }
}

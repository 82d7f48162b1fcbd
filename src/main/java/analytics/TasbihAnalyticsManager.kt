/*
 * The app's analytics manager for one screen (or feature) of the app, built by the object graph
 * as (context, AppManagers, screen name): PurchaseAnalytics "purchase", DuasAnalyticsManager
 * "adhkar", SurahEventLogger, the general Tracker "". Not in the first commit: written from its
 * callers, which log events as logEvent(bundle, name) / trackEvent(bundle, name). The Firebase
 * Analytics instance is resolved lazily from the context (as callbacks.ObjectFactory case 1 does);
 * each event carries the manager's screen name when it has one.
 */
package analytics

import android.content.Context
import android.os.Bundle
import app.navigation.AppManagers
import com.google.firebase.analytics.FirebaseAnalytics

open class TasbihAnalyticsManager(
    val context: Context,
    val appManagers: AppManagers,
    val screenName: String,
) {
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    fun logEvent(bundle: Bundle?, eventName: String) {
        val params = bundle ?: Bundle()
        if (screenName.isNotEmpty()) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun trackEvent(bundle: Bundle?, eventName: String) = logEvent(bundle, eventName)
}

/*
 * The app's general analytics manager (screen name ""), built by the object graph (binding 78,
 * trackerProvider) and injected into every screen fragment as appGeneralAnalytics. Not in the
 * first commit: the same role as TasbihAnalyticsManager, whose behaviour it takes.
 */
package analytics

import android.content.Context
import app.navigation.AppManagers

class Tracker(context: Context, appManagers: AppManagers, screenName: String) :
    TasbihAnalyticsManager(context, appManagers, screenName)

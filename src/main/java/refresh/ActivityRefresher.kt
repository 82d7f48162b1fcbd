package refresh

import android.app.Activity

/** Shows an activity again with the settings just saved (its language, theme). */
object ActivityRefresher {
    fun refresh(activity: Activity) = activity.recreate()
}

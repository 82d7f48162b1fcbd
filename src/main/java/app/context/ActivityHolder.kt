package app.context

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

/**
 * The session SDK's record of the activity on screen: the lifecycle tracker stores each tracked
 * activity (weakly, so a finished activity can be collected) and the application context; the
 * recorder and stop paths read the current activity back. isClassAvailable tells whether a class
 * (e.g. a Flutter host) is on the app's class path.
 */
object ActivityHolder {
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun currentActivity(): Activity? = activityRef?.get()

    @JvmStatic
    fun isClassAvailable(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: LinkageError) {
            false
        }
    }
}

/* Stand-in for UXCam's current-activity holder that app/media/ProfileMediaHelper.kt reads: no activity is tracked. */
package app.tracking

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityTracker {
    @JvmField
    var current: WeakReference<Activity?> = WeakReference(null)
}

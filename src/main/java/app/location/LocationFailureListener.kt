package app.location

import app.location.GoogleLocationClient as i1_2
import app.offline.OfflineSessionUploader
import com.google.android.gms.tasks.OnFailureListener

/**
 * Forwards a failed location task to the callback held by [holder].
 */
class LocationFailureListener(val holder: i1_2, val type: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Every type value logs the same way; the cast throws ClassCastException unless holder.c
        // is an OfflineSessionUploader.
        when (type) {
            0 -> (holder.c as OfflineSessionUploader).logException(e)
            else -> (holder.c as OfflineSessionUploader).logException(e)
        }
    }
}

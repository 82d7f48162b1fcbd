/*
 * Handles the in-app update screen's result. A success does nothing; any other result code closes
 * this activity and those below it in its task, but only when the update manager's updateType is
 * 1.
 */
package app.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.caltavik.main.ui.screen.main.MainNavigationActivity

class InAppUpdateResultCallback(val activity: MainNavigationActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val manager = activity.inAppUpdateManager.get()
        if (resultCode != Activity.RESULT_OK) {
            val message = "Update flow failed! Result code: $resultCode"
            val updateType = manager.updateType
            // A null updateType counts as not 1, so the app stays open.
            if (updateType != null && updateType == 1) {
                manager.activity.finishAffinity()
            }
        }
    }
}

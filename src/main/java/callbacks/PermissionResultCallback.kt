/*
 * Not in the first commit: written from its caller. A permission request's result callback picked by kind, as the
 * home alert row (app/home/HomeAlertListener kind 0) hands it to PermissionRequester with kind 3 for the notification
 * permission: once the request is answered, the home view model refreshes, as HomeFragment's own alert callback does.
 */
package callbacks

import app.device.PermissionCallback
import com.caltavik.main.ui.screen.main.HomeFragment

class PermissionResultCallback(private val target: Any?, private val kind: Int) : PermissionCallback {
    override fun onPermissionsGranted(permissions: List<String>) {
        when (kind) {
            3 -> (target as HomeFragment).viewModel.refreshAdapter()
        }
    }
}

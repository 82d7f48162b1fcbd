package app.results

import androidx.activity.result.ActivityResultCallback
import app.device.PermissionRequester

/**
 * Activity-result callback whose action depends on id, built like DispatchingSupplier (captured,
 * id). Its only caller is DispatchingSupplier case 15, id 12: PermissionRequester's
 * RequestMultiplePermissions result, reported to the requester's callback as the permissions that
 * were granted (fewer than were asked for when some were refused; the callback compares counts).
 */
class ResultDispatcher(@JvmField val captured: Any?, @JvmField val id: Int) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (id) {
            12 -> (captured as PermissionRequester).callback.onPermissionsGranted(result.filterValues { it }.keys.toList())
        }
    }
}

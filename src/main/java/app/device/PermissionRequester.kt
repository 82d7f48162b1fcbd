/*
 * Checks that each requested permission is declared in the app's manifest and throws a
 * RuntimeException for the first one that is not. If every permission is already granted, it
 * reports them to the callback straight away. Otherwise it launches the lazily built
 * PermissionPort with only the missing permissions. Both constructors force the port to be built,
 * and getContext prefers the activity over the fragment.
 */
package app.device

import app.dispatch2.DispatchingSupplier
import app.lifecycle.LifecycleEventBusSubscriber
import app.ports.PermissionPort
import app.sync.BaseActivity
import app.sync.BaseScreenFragment

class PermissionRequester : LifecycleEventBusSubscriber {
    var activity: BaseActivity? = null
    var fragment: BaseScreenFragment? = null
    @Suppress("UNCHECKED_CAST")
    private val permissionHelper: Lazy<PermissionPort> = lazy(DispatchingSupplier(this, 15)) as Lazy<PermissionPort>
    lateinit var callback: PermissionCallback

    constructor(activity: BaseActivity?) : super() {
        this.activity = activity
        // Reading value builds the port now, at construction, rather than on the first launch.
        permissionHelper.value
    }

    constructor(fragment: BaseScreenFragment) : super() {
        this.fragment = fragment
        // Builds the port at construction, as the activity constructor does.
        permissionHelper.value
    }

    /**
     * Uses the activity if one was given, otherwise the fragment's requireContext(). Throws if both are null,
     * which happens when the first constructor gets null.
     */
    private fun getContext() = activity ?: fragment!!.requireContext()

    fun requestPermissions(permissions: List<String>, callback: PermissionCallback) {
        // Stored before any check runs, so it is set even when the call then throws.
        this.callback = callback
        for (permission in permissions) {
            try {
                val declaredPermissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // TIRAMISU and later take PackageInfoFlags, while earlier versions use the
                    // deprecated int-flag overload.
                    getContext().packageManager.getPackageInfo(getContext().packageName, android.content.pm.PackageManager.PackageInfoFlags.of(android.content.pm.PackageManager.GET_PERMISSIONS.toLong())).requestedPermissions
                } else {
                    @Suppress("DEPRECATION")
                    getContext().packageManager.getPackageInfo(getContext().packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
                }
                // A null requestedPermissions array, meaning nothing is declared, fails every
                // permission.
                if (declaredPermissions?.contains(permission) != true) {
                    throw RuntimeException("Permission ($permission) Not Declared in manifest")
                }
            } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                e.printStackTrace()
                throw RuntimeException("Permission ($permission) Not Declared in manifest")
            }
        }
        
        // For an empty list all() is true, so the callback receives the empty list as granted and
        // nothing is launched.
        val allGranted = permissions.all {
            androidx.core.content.ContextCompat.checkSelfPermission(getContext(), it) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        
        if (allGranted) {
            callback.onPermissionsGranted(permissions)
        } else {
            // Only the ungranted ones are requested, e.g. with CAMERA granted and RECORD_AUDIO
            // denied, only RECORD_AUDIO is launched.
            val permissionsToRequest = permissions.filter {
                androidx.core.content.ContextCompat.checkSelfPermission(getContext(), it) != android.content.pm.PackageManager.PERMISSION_GRANTED
            }.toTypedArray()
            permissionHelper.value.launch(permissionsToRequest)
        }
    }

    /**
     * requestPermissions for an array, with a plain action for the result (HomeFragment's alert card runs the
     * view model's refresh once the request is answered).
     */
    fun requestAllPermissions(permissions: Array<String>, onResult: () -> Unit) =
        requestPermissions(permissions.toList(), PermissionCallback { onResult() })

    /** requestPermissions under the name the home alert row (HomeAlertListener kind 0) calls it by. */
    fun request(permissions: List<String>, callback: PermissionCallback) = requestPermissions(permissions, callback)
}

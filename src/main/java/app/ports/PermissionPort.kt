package app.ports

import androidx.activity.result.ActivityResultLauncher

/**
 * PermissionRequester's launcher for the runtime permission dialog: the RequestMultiplePermissions
 * launcher that DispatchingSupplier case 15 registers on the activity or fragment.
 */
typealias PermissionPort = ActivityResultLauncher<Array<String>>

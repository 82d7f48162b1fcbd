package permhost

import android.content.Context
import androidx.fragment.app.FragmentActivity
import permresult.PermissionResult

/**
 * The screen side of a location-permission request (written here: app/crypto/CryptoTask's permission
 * branch names it and the tree declared none): the permissions the screen needs (a Lazy list), a way to
 * ask again with the same callback and rationale message, and the screen's context and activity.
 */
interface LocationPermissionHost {
    val requiredPermissions: Lazy<List<String>>

    fun requestAgain(callback: PermissionResult, message: String?)

    fun requireContext(): Context

    fun requireActivity(): FragmentActivity
}

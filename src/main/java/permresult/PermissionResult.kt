package permresult

/**
 * The outcome of a location-permission request (written here: app/crypto/CryptoTask's permission branch
 * completes it and the tree declared none): true once the permissions are granted and GPS is on.
 */
fun interface PermissionResult {
    fun complete(granted: Boolean)
}

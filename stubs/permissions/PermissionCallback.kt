package permissions

/** Stand-in for a permission-request library's callback: granted, denied, permanently denied. */
interface PermissionCallback {
    fun onPermissionsGranted(permissions: List<*>)
    fun onPermissionsDenied(list: ArrayList<String>)
    fun onPermissionsPermanentlyDenied(list: ArrayList<String>)
}

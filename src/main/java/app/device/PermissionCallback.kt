package app.device

/**
 * What PermissionRequester.requestPermissions reports to once the permissions are granted (at once
 * when none had to be asked). Callers pass a lambda, e.g. OnboardingActivity's `{ goToNextStep() }`.
 */
fun interface PermissionCallback {
    fun onPermissionsGranted(permissions: List<String>)
}

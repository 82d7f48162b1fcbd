package uxrepo

/** Stand-in for UXCam's session repository singleton (SDK not served here; UXCam records nothing). */
class UxRepository {
    companion object {
        @JvmStatic var instance: UxRepository? = null
    }
}

package storage

/** Stand-in for UXCam's storage paths: the recordings directory (none here, so an empty path). */
object StoragePaths {
    @JvmStatic
    fun recordingsDir(offline: Boolean): String = ""
}

package filerelease

import java.io.File

/**
 * Stand-in for UXCam's upload-lock release (SDK not served here): UXCam records and uploads nothing in this
 * build (see com.uxcam.UXCam), so no file is ever held and release has nothing to free.
 */
object FileRelease {
    @JvmStatic
    fun release(file: File) {
    }
}

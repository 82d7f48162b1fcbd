/*
 * The session-recording configuration LauncherActivity hands to UXCam.startWithConfiguration()
 * while the remote ENABLE_UXCAM_UP_TO_OPENS_COUNT exceeds the open count. Not in the first
 * commit: written from that caller. The app's UXCam key is not in the tree, so it is left empty
 * (the UXCam stand-in records nothing).
 */
package analytics

import com.uxcam.datamodel.UXConfig

object UxCamConfig {

    private const val APP_KEY = ""

    val configuration: UXConfig = UXConfig.Builder(APP_KEY).build()
}

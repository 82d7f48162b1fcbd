/*
 * Stand-ins for outside SDK internals that app/launch/OverlayLauncher.kt reaches under these readable names: UXCam's
 * screen-capture settings (the captured window's layout params) and its record of a view to hide from recordings
 * (a weak reference to the view, whether it is sensitive, the screen id). No served library holds them, so only the
 * members OverlayLauncher uses are here.
 */
package masking

import android.view.View
import android.view.WindowManager
import java.lang.ref.WeakReference

class CaptureConfig(@JvmField val layoutParams: WindowManager.LayoutParams)

class SensitiveView(@JvmField var sensitive: Boolean) {
    @JvmField var viewRef: WeakReference<View> = WeakReference(null)
    @JvmField var id: String? = null
}

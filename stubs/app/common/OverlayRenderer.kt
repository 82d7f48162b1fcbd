/*
 * Stand-in for UXCam's screenshot overlay step that app/media/ProfileMediaHelper.kt (its window-dim drawing) reaches
 * under this readable name. UXCam records nothing here (README), so no occlusion overlay is drawn on the frame.
 */
package app.common

import android.app.Activity
import android.graphics.Canvas
import app.overlay.OverlayMode

class OverlayRenderer(@JvmField val mode: OverlayMode, @JvmField val kind: Int) {
    /** Draws this overlay for the activity onto the canvas; the stand-in has nothing to occlude. */
    fun draw(activity: Activity?, canvas: Canvas, target: Any?) {}
}

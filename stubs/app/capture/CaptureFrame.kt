/*
 * Stand-ins for UXCam's screenshot internals that app/media/ProfileMediaHelper.kt (its window-dim step) reaches under
 * these readable names; no served library holds them. UXCam records nothing here (README): the draw tasks draw the
 * window's views straight onto the frame's canvas and nothing is uploaded.
 */
package app.capture

import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.view.WindowManager

/** The overlays (extra views) of a frame. */
class OverlayList(@JvmField val items: Any = ArrayList<Any?>())

/** One window of the screen: its root view and its layout parameters (flags, dim amount). */
class CaptureWindow(@JvmField val rootView: View, @JvmField val layoutParams: WindowManager.LayoutParams)

/** One screenshot being drawn: its canvas, the window it shows and the SDK level it was taken on. */
class CaptureFrame(@JvmField val canvas: Canvas, @JvmField val window: CaptureWindow, @JvmField val sdkInt: Int = Build.VERSION.SDK_INT) {
    @JvmField var includeOverlays: Boolean = false
    @JvmField var overlays: OverlayList? = null
}

/** Draws the window's view tree (API 23 and above). */
class DrawViewTask(@JvmField val frame: CaptureFrame, @JvmField val owner: Any?, @JvmField val continuation: Any?) : Runnable {
    override fun run() { frame.window.rootView.draw(frame.canvas) }
}

/** The extra pass used below API 24; the stand-in's view pass already drew everything. */
class DrawLegacyTask(@JvmField val frame: CaptureFrame, @JvmField val owner: Any?, @JvmField val continuation: Any?) : Runnable {
    override fun run() {}
}

/** Draws each overlay view over the frame (API 24 and above). */
class DrawOverlaysTask(@JvmField val overlays: List<*>, @JvmField val canvas: Canvas, @JvmField val continuation: Any?) : Runnable {
    override fun run() { for (item in overlays) (item as? View)?.draw(canvas) }
}

/** Below API 23: draws the window's view tree. */
class DrawFallbackTask(@JvmField val frame: CaptureFrame, @JvmField val continuation: Any?) : Runnable {
    override fun run() { frame.window.rootView.draw(frame.canvas) }
}

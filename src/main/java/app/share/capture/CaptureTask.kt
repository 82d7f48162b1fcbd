/*
 * Holds every argument of one share request so it can run later: execute passes them unchanged to
 * ShareCapture.shareBitmap, the same call CaptureCallback makes directly when nothing is deferred.
 */
package app.share.capture

import android.app.Activity
import android.graphics.Bitmap

internal class CaptureTask(
    private val capture: ShareCapture,
    private val activity: Activity,
    private val items: ArrayList<Any?>,
    private val bitmap: Bitmap,
    private val target: CaptureTarget,
    private val name: String,
    private val callback: BitmapCallback,
    private val flag: Boolean,
) {
    fun execute() {
        capture.shareBitmap(
            activity = activity,
            bitmap = bitmap,
            callback = callback,
            target = target,
            name = name,
            items = items,
            flag = flag,
        )
    }
}

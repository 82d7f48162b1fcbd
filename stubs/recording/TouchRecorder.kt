/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that touch/TouchInterceptor
 * reaches under this readable name: the recorder of touches on popup windows. UXCam records nothing here.
 */
package recording

import android.view.MotionEvent

object TouchRecorder {
    @JvmStatic
    fun record(event: MotionEvent?) {}
}

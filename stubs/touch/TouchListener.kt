package touch

import android.view.MotionEvent

/** Stand-in for UXCam's touch listener that the window wrapper feeds. */
interface TouchListener {
    fun onTouch(event: MotionEvent)
}

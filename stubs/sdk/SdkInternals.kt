package sdk

import android.view.MotionEvent
import android.view.Window
import java.io.File
import java.io.FileFilter
import touch.TouchListener

/** Stand-in for UXCam's event reporter: logs the event and its parameters. */
object EventReporter {
    @JvmStatic
    fun report(event: String, params: Map<String, String?>) {
        android.util.Log.d("UXCam", "$event $params")
    }
}

/** Stand-in for UXCam's global state flags. */
object SdkState {
    @JvmField var offlineLimitReached = false
}

/** Stand-in for UXCam's filter of the offline recordings that belong to an app key. */
class RecordingFileFilter(private val appKey: String, private val owner: Any?) : FileFilter {
    override fun accept(file: File): Boolean = file.isDirectory || file.name.contains(appKey)
}

/** Stand-in for UXCam's window-callback wrapper: passes touches to the listener, the rest to the window's callback. */
class WindowCallbackWrapper(callback: Window.Callback, private val touchListener: TouchListener) :
    androidx.appcompat.view.WindowCallbackWrapper(callback) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchListener.onTouch(event)
        return super.dispatchTouchEvent(event)
    }
}

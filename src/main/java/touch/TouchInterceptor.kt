/*
 * A touch listener whose reply is fixed by mode at construction. Modes 0 and 1 consume every
 * event. Any other mode passes the event to TouchRecorder while the SDK state has a handler, and
 * it never consumes the event.
 */
package touch

import app.services.ServiceLocator

import modules.SdkModule as SessionSettings

import android.view.MotionEvent
import android.view.View

import recording.TouchRecorder

import recorder.SdkCore

class TouchInterceptor(private val mode: Int) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Returning true keeps the view's own onTouchEvent from receiving the event.
        when (mode) {
            0 -> {
                return true
            }

            1 -> {
                return true
            }

            else -> {
                // SdkCore is built lazily on the first touch. Its ServiceLocator and
                // SessionSettings dependencies are created first, each only if still null, and all
                // three are reused after that.
                val g = if (SdkCore.instance == null) {
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    val s = ServiceLocator.instance!!

                    if (SessionSettings.instance == null) {
                        SessionSettings.instance = SessionSettings()
                    }
                    val j = SessionSettings.instance!!
                    SdkCore.instance = SdkCore(s, j)
                    SdkCore.instance!!
                } else {
                    SdkCore.instance!!
                }

                // Forward the event only while a handler is active; never consume it
                if (g.state().handler != null) {
                    TouchRecorder.record(event)
                    return false
                } else {
                    return false
                }
            }
        }
    }

}

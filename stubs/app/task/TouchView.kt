/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this name: Compose's
 * AndroidComposeView as its resend-motion-event step sees it (the last motion event, its time, and sending a
 * simulated event). The class is internal to Compose, so this view only keeps the last event and re-sends a copy
 * with the given action through dispatchTouchEvent / dispatchGenericMotionEvent.
 */
package app.task

import android.content.Context
import android.view.MotionEvent
import android.view.View

open class TouchView(context: Context) : View(context) {
    @JvmField var pendingEvent: MotionEvent? = null
    @JvmField var pointerId: Long = 0L

    fun dispatchPointer(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        val copy = MotionEvent.obtain(event)
        copy.action = action
        if (action == MotionEvent.ACTION_HOVER_MOVE || forceHover) dispatchGenericMotionEvent(copy) else dispatchTouchEvent(copy)
        copy.recycle()
    }
}

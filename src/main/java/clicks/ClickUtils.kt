package clicks

import android.os.SystemClock
import android.view.View

/**
 * Click helper used by the feedback screen: a "safe" click ignores taps that come within a second
 * of the last handled one, so a double tap submits once.
 */
object ClickUtils {
    private const val MIN_INTERVAL_MS = 1000L

    fun setOnSafeClick(view: View, listener: (View) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= MIN_INTERVAL_MS) {
                lastClick = now
                listener(v)
            }
        }
    }
}

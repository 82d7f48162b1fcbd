/*
 * Click helper of the tasbih counter (written here: TasbihFragment calls
 * ClickExtensions.setOnIntervalClick(view, interval, action, mask) and nothing declared it). A tap
 * runs action unless the previous accepted tap on that view was less than interval ms ago; an
 * interval of 0 accepts every tap. mask is the default-argument mask of the compiled calls and is
 * not read.
 */
package clickutil

import android.os.SystemClock
import android.view.View

object ClickExtensions {
    @JvmStatic
    fun setOnIntervalClick(view: View, interval: Long, action: (View) -> Unit, mask: Int) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (interval <= 0L || now - lastClick >= interval) {
                lastClick = now
                action(it)
            }
        }
    }
}

package countdown

import android.os.CountDownTimer
import format.DurationFormatter
import java.util.Date
import java.util.Locale

/**
 * The home header's countdown to the next prayer (written here: HomeHeaderView names it and nothing declared it).
 * HomeHeaderView sets payload (the target date) and state (a two-argument callback, ViewActionHandler kind 2:
 * milliseconds left, then the text to show), calls start(), and on replacing it clears isRunning, cancels timer
 * and drops it. Ticks once a second with the time left as HH:mm:ss.
 */
class QibleCompassDirectionHelper {
    var isRunning: Boolean = false
    var timer: CountDownTimer? = null
    var payload: Date? = null
    var state: ((Any?, Any?) -> Any?)? = null

    fun start() {
        val target = payload ?: return
        val millisLeft = target.time - System.currentTimeMillis()
        timer?.cancel()
        isRunning = true
        timer = object : CountDownTimer(millisLeft.coerceAtLeast(0L), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (isRunning) state?.invoke(millisUntilFinished, format(millisUntilFinished))
            }

            override fun onFinish() {
                if (isRunning) state?.invoke(0L, format(0L))
                isRunning = false
            }
        }.start()
    }

    private fun format(millis: Long): String = DurationFormatter.format(millis, true, false, Locale.ENGLISH)
}

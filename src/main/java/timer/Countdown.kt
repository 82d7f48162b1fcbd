package timer

import android.os.CountDownTimer
import app.util.NetworkStateHolder
import callbacks.TickCallback
import format.DurationFormatter
import java.util.Locale

/**
 * The countdown NetworkStateHolder.restartCountdown starts (written here: it names it and nothing declared it):
 * ticks once a second, handing the holder's tick callback the milliseconds left and their HH:mm:ss text; when it
 * runs out, the holder restarts it, which reports zero once and starts no new timer.
 */
class Countdown(private val holder: NetworkStateHolder, millis: Long) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        (holder.second as TickCallback).invoke(millisUntilFinished, DurationFormatter.format(millisUntilFinished, true, false, Locale.ENGLISH))
    }

    override fun onFinish() {
        holder.restartCountdown()
    }
}

package util

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A duration in milliseconds as text for logs, e.g. "1h 05m 12s" (written here: DaltaraService
 * names it and nothing declared it).
 */
object DurationFormatter {
    @JvmStatic
    fun format(millis: Long): String {
        val sign = if (millis < 0) "-" else ""
        val ms = Math.abs(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        return String.format(Locale.US, "%s%dh %02dm %02ds", sign, hours, minutes, seconds)
    }
}

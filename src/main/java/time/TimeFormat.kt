package time

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A playback position or length as "mm:ss" (written here: DaltaraSoundView shows the preview's
 * elapsed and total time through it and nothing declared it).
 */
object TimeFormat {
    @JvmStatic
    fun formatDuration(ms: Int): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms.toLong()) % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

package format

import java.util.Locale

/**
 * A countdown's time left as text (written here: app/app/util/NetworkStateHolder names it and nothing declared
 * it): HH:mm:ss with hours, else mm:ss (minutes then count past 60); with days, whole days lead as "Nd ".
 */
object DurationFormatter {
    @JvmStatic
    fun format(millis: Long, withHours: Boolean, withDays: Boolean, locale: Locale): String {
        var seconds = Math.max(millis, 0L) / 1000
        val days = if (withDays) seconds / 86400 else 0L
        seconds -= days * 86400
        val text = if (withHours) {
            String.format(locale, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(locale, "%02d:%02d", seconds / 60, seconds % 60)
        }
        return if (days > 0) "${days}d $text" else text
    }
}

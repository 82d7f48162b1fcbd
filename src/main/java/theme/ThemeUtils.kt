package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Theme helper named by the prayer settings views (PrayerAdjustRowView, AdhanNotificationTypesView):
 * resolves a color attribute of the context's theme to a color, as appcompat's ThemeUtils does.
 */
object ThemeUtils {
    @ColorInt
    fun resolveThemeColor(context: Context, @AttrRes attr: Int): Int =
        androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, attr)
}

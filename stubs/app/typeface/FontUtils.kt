/*
 * Stand-in for Compose ui-text's getAndroidTypefaceStyle (internal to that library) as
 * app/render/MultiPlatformAdapter.kt calls it under this readable name: the Typeface style for a style (0 normal, 1 italic) and a
 * weight, bold from W600 (Compose's AndroidBold) up.
 */
package app.typeface

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object FontUtils {
    @JvmStatic
    fun resolveStyle(style: Int, weight: FontWeight?): Int {
        val bold = weight != null && weight >= FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}

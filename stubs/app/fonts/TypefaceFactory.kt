/*
 * Stand-in for Compose ui-text's PlatformTypefaces (internal to that library), as app/media/ProfileMediaHelper.kt
 * (kind 14, the API 28 typefaces) implements it under these readable names: the default typeface and a generic
 * family's typeface for a weight and style (0 normal, 1 italic).
 */
package app.fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface TypefaceFactory {
    fun createDefault(i: Int, u: FontWeight): Typeface
    fun createNamed(family: GenericFontFamily, u: FontWeight, i: Int): Typeface
}

package k0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Stand-in for Compose UI's Color factory under its minified name (app/utils/AppUtils): b(red, green, blue, alpha, colorSpace) as a packed Long. */
object C_2 {
    @JvmStatic
    fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()
}

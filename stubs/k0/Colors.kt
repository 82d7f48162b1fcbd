package k0

import androidx.compose.ui.graphics.Color

/*
 * Stand-ins for Compose UI graphics under minified names (app/ui/compose/ComposableContent): H_2 = SolidColor,
 * q_2 = Color's companion values (b = Black).
 */
typealias H_2 = androidx.compose.ui.graphics.SolidColor

// q_2 = Color itself: a = its packed value (app/home/StateCollector case 6 reads a ripple's colour from it).
class q_2(@JvmField val a: Long) { companion object {
    val b: Color = Color.Black

    // app/utils/AppUtils: f(colour) = the colour space of a packed colour; b(colour, alpha) = copy(alpha = alpha).
    @JvmStatic fun f(color: Long): androidx.compose.ui.graphics.colorspace.ColorSpace = Color(color.toULong()).colorSpace
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
} }

package app.ui.theme

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color

/*
 * The app's Compose theme values that ComposableContent reads: the shapes and typography it always passes to
 * MaterialTheme (Material3's defaults) and the banner's warning colour (res color_warning_dark, #FFE65100) as a
 * packed colour value.
 */
object AppTypography {
    @JvmField
    val typography: Typography = Typography()
}

object AppShapes {
    @JvmField
    val shapes: Shapes = Shapes()
}

object ThemeColors {
    @JvmField
    val warning: Long = Color(0xFFE65100).value.toLong()
}

package k0

import androidx.compose.ui.graphics.Color

/*
 * Stand-ins for Compose UI graphics under minified names (app/ui/compose/ComposableContent): H_2 = SolidColor,
 * q_2 = Color's companion values (b = Black).
 */
typealias H_2 = androidx.compose.ui.graphics.SolidColor

object q_2 {
    val b: Color = Color.Black
}

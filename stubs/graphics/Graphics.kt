/*
 * Compose graphics names under the ones app/brush/BrushStyle.kt uses: Shader is Android's (as Compose's own Shader
 * typealias is), BrushValue is Compose's Brush, ColorValue.UNSPECIFIED is Color.Unspecified's packed value.
 */
package graphics

typealias Shader = android.graphics.Shader

typealias BrushValue = androidx.compose.ui.graphics.Brush

object ColorValue {
    @JvmField val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}

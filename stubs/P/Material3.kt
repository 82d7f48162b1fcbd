package P

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Stand-in for Compose Material3 under the minified names the app's composables use
 * (app/ui/compose/ComposableContent, app/utils/AppUtils): ColorScheme (q_2) and its colour fields as
 * packed Long values (declaration order: error = w, errorContainer = y, onErrorContainer = z,
 * secondaryContainer = h, onSecondaryContainer = i, tertiary = j, tertiaryContainer = l,
 * onTertiaryContainer = m), Shapes (Z_2), Typography (k0_2), Icon (D_2.a); LocalColorScheme (t_2.a) and MaterialTheme (G_2.a) are
 * in t_2.java and G_2.java.
 */
typealias q_2 = ColorScheme
typealias Z_2 = androidx.compose.material3.Shapes
typealias k0_2 = androidx.compose.material3.Typography

val ColorScheme.h: Long get() = secondaryContainer.value.toLong()
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()
val ColorScheme.j: Long get() = tertiary.value.toLong()
val ColorScheme.l: Long get() = tertiaryContainer.value.toLong()
val ColorScheme.m: Long get() = onTertiaryContainer.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.y: Long get() = errorContainer.value.toLong()
val ColorScheme.z: Long get() = onErrorContainer.value.toLong()

/** Material3's Icon(imageVector, contentDescription, modifier, tint), called with the caller's composer. */
object D_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Icon(icon, description, modifier ?: Modifier, Color(tint.toULong()))
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

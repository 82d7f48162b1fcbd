package P

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/*
 * Stand-in for Material3 under the minified names app/utils/AppUtils.showBanner uses: Shapes.small (b) and
 * Surface (f0_2.a: modifier, shape, colour as a packed Long, content colour, content; the content colour is
 * Surface's default, contentColorFor(colour), as the caller's default bits ask).
 */
val androidx.compose.material3.Shapes.b: Shape get() = small

object f0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Surface(modifier = modifier ?: Modifier, shape = shape, color = Color(color.toULong())) {
                content.invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

package V5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Stand-in for the text composable the app's banner row calls under this minified name
 * (app/ui/compose/ComposableContent kind 3): text, modifier and colour; the call site leaves every other
 * parameter at its default (mask 1016), so they are taken and ignored and Material3's Text draws it.
 */
object i {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, p4: Any?, p5: Any?, p6: Int, p7: Int,
        p8: Boolean, p9: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Text(text, modifier ?: Modifier, Color(color.toULong()))
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

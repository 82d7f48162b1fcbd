package text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Stand-in for material3's Text under the minified, shortened form the app's compiled composables call
 * (app/constants/MainListScreen1 variant 0, DetailScreenContent): text, modifier, colour, font size, a fifth
 * argument, style, two ints, soft wrap, a tenth argument, then the composer, the changed flags and the defaults mask
 * (a set bit: that argument takes its default). The callers pass only the text and the style, so this forwards
 * those (and a modifier) to material3's Text; the other arguments keep Text's defaults.
 */
object NotificationChannelHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, arg4: Any?, style: TextStyle?,
        arg6: Int, arg7: Int, softWrap: Boolean, arg9: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, style = style ?: LocalTextStyle.current)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

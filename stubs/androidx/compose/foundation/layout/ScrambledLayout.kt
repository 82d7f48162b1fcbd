package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Stand-ins for foundation-layout's modifier helpers under the minified names the app's composables use
 * (app/ui/compose/ComposableContent, app/utils/AppUtils): a.c = padding on all sides, b_2.a = fillMaxWidth,
 * b_2.h = width.
 */
object a {
    @JvmStatic
    fun c(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
}

object b_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun h(width: Int): Modifier = Modifier.width(width.dp)
}

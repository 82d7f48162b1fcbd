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

    @JvmStatic
    fun c(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding by the given values (app/constants/MainListScreen1: the Scaffold content's padding). */
    @JvmStatic
    fun b(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
}

object b_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** fillMaxSize (app/constants/MainListScreen1's box). */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun h(width: Int): Modifier = Modifier.width(width.dp)
}

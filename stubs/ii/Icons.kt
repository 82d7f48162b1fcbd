package ii

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Stand-ins for material-icons-core under minified names: b_2.z() = Icons.Filled.Warning, a.a_3 = the
 * cache of the Filled.Info vector that the app's banner row builds once (ComposableContent kind 3).
 */
object b_2 {
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Warning
}

object a {
    @JvmField
    var a_3: ImageVector? = null
}

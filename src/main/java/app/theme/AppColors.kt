package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * The colours PermissionUi.actionButton reads (written here: the tree declared them nowhere). They follow the
 * Material3 filled button's roles in the current MaterialTheme: primary container with onPrimary content, and
 * onSurface at 12% (container) and 38% (content) when disabled; the dark and light disabled containers differ
 * through the theme's own dark and light colour schemes.
 */

/** The button's content colour under the name PermissionUi reads it (LocalColorScheme.current.content). */
class ContentColors(val content: Color)

object LocalColorScheme {
    val current: ContentColors
        @Composable get() = ContentColors(MaterialTheme.colorScheme.onPrimary)
}

object Palette {
    val buttonContainer: Color
        @Composable get() = MaterialTheme.colorScheme.primary
    val disabledContainerDark: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
    val disabledContainerLight: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
    val disabledContent: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
}

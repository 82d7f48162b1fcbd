package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An indeterminate spinner of the given size in dp (written here: PermissionUi shows it for a permission still
 * being checked, as LoadingIndicator(null, 24f, 0f), and the tree declared it nowhere). A null modifier is the
 * plain Modifier; a stroke width of 0 keeps Material3's default.
 */
@Composable
fun LoadingIndicator(modifier: Modifier?, size: Float, strokeWidth: Float) {
    CircularProgressIndicator(
        modifier = (modifier ?: Modifier).size(size.dp),
        strokeWidth = if (strokeWidth > 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
    )
}

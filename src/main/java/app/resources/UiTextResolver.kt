package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ui.text.DirectString
import ui.text.StringResource
import ui.text.UiText

/**
 * A UiText as the string to show (written here: PermissionUi's permission rows resolve their label and
 * description through it and the tree declared it nowhere): a plain string as is, a string resource formatted
 * with its arguments.
 */
@Composable
fun resolveString(text: UiText): String = when (text) {
    is DirectString -> text.value
    is StringResource -> stringResource(text.resId, *text.args)
}

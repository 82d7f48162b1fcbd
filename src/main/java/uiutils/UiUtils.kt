package uiutils

import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.ui.binding2.ButtonBindingBase

/**
 * UI helper named by the toolbars (AppToolbarGeneral, AppSearchToolbar): binds the action view of
 * the default "action_button" menu item to its button binding.
 */
object UiUtils {
    /** The binding of [item]'s action view, or null when the item has no action view. */
    fun bindActionButton(item: MenuItem): ButtonBindingBase? =
        item.actionView?.let { DataBindingUtil.bind<ButtonBindingBase>(it) }
}

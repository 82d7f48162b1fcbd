/*
 * Not in the first commit: written from its caller (app/ui/popup/PopupClickListener, which opens action_menu from a
 * popup row's icon with kind 28). Kind 28 is that menu: "edit" opens the popup editor on the row's popup, saved
 * through the list's dialog component (DispatchingCallback 20, as the list's "add" does, DispatchingClickListener 28);
 * "delete" deletes it through the list's view model (popups/PopupDeleteCoroutine). Other items do nothing.
 */
package menus

import android.view.MenuItem
import androidx.appcompat.widget.J0_2
import androidx.lifecycle.viewModelScope
import app.navigation3.FragmentUtils.showDialog
import app.popup2.PopupEntityWrapper
import app.ui.popup.PopupItemViewHolder
import callbacks.DispatchingCallback
import com.caltavik.popupreminder.R
import com.caltavik.popupreminder.ui.views.PopupThekerDialog
import kotlinx.coroutines.launch
import popups.PopupItemClickListener
import popups.performPopupDelete

class ItemActionListener(private val holder: PopupItemViewHolder, private val kind: Int) : J0_2 {
    override fun onMenuItemClick(item: MenuItem) {
        val fragment = (holder.callback as PopupItemClickListener).fragment
        val popup = (holder.listItem as PopupEntityWrapper).popupEntity
        when (item.itemId) {
            R.id.action_edit -> {
                val dialog = PopupThekerDialog()
                dialog.popupEntity = popup
                dialog.dialogComponent = DispatchingCallback(20, popup, fragment)
                showDialog(dialog, fragment.requireContext())
            }
            R.id.action_delete -> fragment.viewModel.viewModelScope.launch { performPopupDelete(fragment.viewModel, popup) }
        }
    }
}

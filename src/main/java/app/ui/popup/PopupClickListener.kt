package app.ui.popup

import android.view.View
import androidx.lifecycle.viewModelScope
import app.popup2.PopupEntityWrapper
import com.caltavik.quran.R
import kotlinx.coroutines.launch
import menus.ItemActionListener
import popup.PopupMenuWrapper as PopupMenuHelper
import app.popup3.PopupEntity
import app.popups.PopupsViewModel
import androidx.appcompat.widget.J0_2
import kotlinx.coroutines.CoroutineScope
import popups.performPopupUpdate
import popups.PopupItemClickListener

// The popup menu's members under the names used below (popup.PopupMenuWrapper's menuItemClickListener, inflateMenu).
private var PopupMenuHelper.onItemClickListener: J0_2?
    get() = menuItemClickListener
    set(value) { menuItemClickListener = value }
private fun PopupMenuHelper.inflate(menuRes: Int) = inflateMenu(menuRes)

// The row's flag and its box under the names the toggle uses: the popup's is_selected and the row's check box.
private var PopupEntity.enabled: Boolean
    get() = isSelected
    set(value) { isSelected = value }
private val app.popupbinding.ItemRowBinding.enabledSwitch get() = checkBox

// The toggle's step under the name it is launched by: the entity with its flipped flag is saved (performPopupUpdate).
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun PopupDeleteCoroutine(viewModel: PopupsViewModel, popup: PopupEntity, unused: Any?): suspend CoroutineScope.() -> Unit =
    { performPopupUpdate(viewModel, popup) }

/**
 * Shared by a row and its icon. defaultMode opens the action menu on the icon; any other mode
 * flips the entity's enabled flag.
 */
class PopupClickListener(
    val holder: PopupItemViewHolder,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            PopupItemViewHolder.defaultMode -> {
                with(holder) {
                    val view = binding.iconView
                    // The menu is anchored to the icon view, so nothing is shown when the binding
                    // has no icon view.
                    if (view != null) {
                        val popupMenu = PopupMenuHelper(context, view)
                        popupMenu.onItemClickListener =
                            ItemActionListener(
                                holder,
                                28
                            )
                        popupMenu.inflate(R.menu.action_menu)
                        popupMenu.show()
                    }
                }
            }
            else -> {
                // Toggle the entity's flag, show it in the switch and hand the entity to the view model
                val enabled = !(holder.listItem as PopupEntityWrapper).popupEntity.enabled
                (holder.listItem as PopupEntityWrapper).popupEntity.enabled = enabled
                // The switch is set here so it shows the new value before the view model handles
                // the entity.
                holder.binding.enabledSwitch.isChecked = enabled
                val popupEntity = (holder.listItem as PopupEntityWrapper).popupEntity
                val callback = holder.callback as PopupItemClickListener
                val viewModel = callback.fragment.viewModel
                // Runs in viewModelScope, so the work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch(block = PopupDeleteCoroutine(viewModel, popupEntity, null))
            }
        }
    }
}

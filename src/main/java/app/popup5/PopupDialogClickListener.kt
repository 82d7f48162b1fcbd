/*
 * A click handler for the reminder-text dialog whose behavior is set by an integer mode. Mode 0
 * only calls inject on the dialog, and any other mode validates the edit text and saves a
 * reminder. On save it copies the dialog's existing entity with the new text, or builds a fresh
 * one. It then reads dialogComponent as a pair whose second element is the parent
 * PopupListFragment. A non-null first element means an update through that fragment's view model,
 * and null means an insert plus an analytics event.
 */
package app.popup5

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.popup3.PopupEntity
import app.update.InputValidator
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import com.caltavik.popupreminder.ui.views.PopupThekerDialog
import app.text.TextReader as EditTextHelper
import kotlinx.coroutines.launch
import java.util.Date

class PopupDialogClickListener(
        private val dialog: PopupThekerDialog, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> dialog.inject()
            else -> {
                // inject runs first when dialogComponent is null, because the save path reads it;
                // if it is still null afterwards, nothing is saved and the dialog stays open.
                if (dialog.dialogComponent == null) {
                    dialog.inject()
                }
                // Clearing the earlier error before validation keeps a now-valid input from still
                // showing it.
                InputValidator.clearError(dialog.binding.editText)
                if (!InputValidator.isValid(dialog.binding.editText)) {
                    Toast.makeText(
                            dialog.requireContext(),
                            "Please enter a valid inputs",
                            Toast.LENGTH_SHORT
                    ).show()
                    // Invalid input stops here with only the toast, leaving the dialog open for
                    // correction.
                    return
                }
                val tempPopupEntity = dialog.popupEntity
                // An existing entity keeps all its other fields and only takes the new text;
                // otherwise a new one gets id 0, two nulls, two false flags and the current time.
                val popupEntity =
                        tempPopupEntity?.copy(text = EditTextHelper.readText(dialog.binding.editText))
                            ?: PopupEntity(
                                    0,
                                    EditTextHelper.readText(dialog.binding.editText),
                                    null,
                                    null,
                                    false,
                                    false,
                                    Date()
                            )
                dialog.dialogComponent?.let { component ->
                    val shownDialog = dialog.requireDialog()
                    popupEntity.isPersonal = true
                    // A non-null first element selects update and null selects insert; a first or
                    // second element of another type makes the cast throw.
                    val fromParent = component.first as PopupEntity?
                    val parent = component.second as PopupListFragment
                    if (fromParent != null) {
                        val viewModel = parent.viewModel
                        // The update is launched on viewModelScope and not awaited, so it runs on
                        // after the dialog is dismissed below.
                        viewModel.viewModelScope.launch { viewModel.update(popupEntity) }
                    } else {
                        // Only newly created entries are marked selected before insertion.
                        popupEntity.isSelected = true
                        val viewModel = parent.viewModel
                        viewModel.viewModelScope.launch { viewModel.insert(popupEntity) }
                        with(parent) {
                            val stringKey = popupEntity.text
                            val params =
                                    Bundle().apply {
                                        putString("popup_text", stringKey)
                                    }
                            // The add event carries the reminder text under the popup_text key.
                            popupsAnalyticsManager.get().logEvent(params, "action_add")
                        }
                    }
                    // Dismissal follows the launch at once, before the save coroutine has
                    // finished.
                    shownDialog.dismiss()
                }
            }
        }
    }
}

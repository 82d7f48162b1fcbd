/*
 * Suspends for 150 ms, then makes the dialog's edit text focusable, focuses it and asks the input
 * method manager to show the keyboard.
 */
package app.popup5

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.caltavik.popupreminder.ui.views.PopupThekerDialog
import kotlinx.coroutines.delay

suspend fun PopupThekerDialog.focusPopupInput() {
    delay(150L)
    val editText = binding.editText
    val ctx = requireContext()
    editText.isFocusable = true
    editText.isFocusableInTouchMode = true
    editText.requestFocus()
    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, 0)
    // Places the cursor after the last character, so a 5-character text gets selection index 5.
    editText.setSelection(editText.length())
}

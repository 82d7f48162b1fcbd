/*
 * Waits 150 ms, then makes the dialog's edit text focusable, focuses it, asks the input method to
 * show the soft keyboard and puts the cursor after any existing text.
 */
package tasbih.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.caltavik.tasbih.ui.dialog.TasbihAddEditDialog
import kotlinx.coroutines.delay

internal suspend fun focusInput(dialog: TasbihAddEditDialog) {
    delay(150)
    dialog.binding.apply {
        val ctx = dialog.requireContext()
        editText.run {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            (ctx.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).showSoftInput(this, 0)
            setSelection(text?.length ?: 0)
        }
    }
}

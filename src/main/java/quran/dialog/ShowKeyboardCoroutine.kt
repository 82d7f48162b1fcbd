package quran.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.caltavik.quran.ui.dialog.QuranGoToPageDialog
import kotlinx.coroutines.delay

/**
 * Shows the keyboard for the page number input.
 */
suspend fun showKeyboardCoroutine(dialog: QuranGoToPageDialog) {
    // Waits 150 ms before focusing, letting the dialog show first.
    delay(150)
    
    with(dialog.binding) {
        with(dialog.requireContext()) {
            searchInput.apply {
                // Focusability is set first because requestFocus fails on a view that cannot take
                // focus.
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
            }
        }
    }
}

/**
 * The block QuranGoToPageDialog launches in its lifecycleScope: runs showKeyboardCoroutine on the
 * dialog (the second argument is the unused continuation slot of the compiled form).
 */
class ShowKeyboardCoroutine(private val dialog: QuranGoToPageDialog, continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = showKeyboardCoroutine(dialog)
}

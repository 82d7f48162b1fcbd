/*
 * Stand-ins for androidx.core's SoftwareKeyboardControllerCompat.Impl30 and Impl20 (package-private there), which
 * app/media/ProfileMediaHelper.kt's view constructor builds by API level: a keyboard controller for the view.
 */
package app.insets

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

open class LegacyInsetsHelper(@JvmField var view: View?) {
    open fun show() {
        val v = view ?: return
        v.requestFocus()
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(v, 0)
    }

    open fun hide() {
        val v = view ?: return
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
    }
}

class ModernInsetsHelper(view: View?) : LegacyInsetsHelper(view)

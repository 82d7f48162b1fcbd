package androidx.appcompat.app

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.core.view.ViewPropertyAnimatorCompat

/**
 * Stand-in (scrambled name) for the action-mode state of AppCompatDelegateImpl, whose fields are
 * private to AppCompat: w = mode popup, l = window, x = show-popup runnable, v = mode view,
 * y = fade animation, u = current action mode, A = sub-decor, J() = refresh after the mode ends,
 * q(menu) = close the action menu.
 */
open class x_2(@JvmField val l: Window) {
    @JvmField var w: PopupWindow? = null
    @JvmField var x: Runnable? = null
    @JvmField var v: View? = null
    @JvmField var y: ViewPropertyAnimatorCompat? = null
    @JvmField var u: Any? = null
    @JvmField var A: ViewGroup? = null

    open fun J() {}

    /** checkCloseActionMenu: tells the window callback that the support action bar's menu panel closed (feature 108). */
    open fun q(menu: android.view.Menu) {
        l.callback?.onPanelClosed(108, menu)
    }
}

/** Stand-in (scrambled name) for AppCompat's fade-out listener of the action-mode view: hides it at the end. */
class n_2(private val owner: Any?, private val kind: Int) : androidx.core.view.ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        view.visibility = View.GONE
    }
}

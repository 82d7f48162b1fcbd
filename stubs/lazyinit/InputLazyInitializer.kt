package lazyinit

import android.view.View
import android.view.inputmethod.BaseInputConnection

/**
 * Stand-in for the initializer of the input service's lazy input connection (kind 23): a
 * BaseInputConnection on the owner's view (its primary value).
 */
class InputLazyInitializer(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val view = owner?.javaClass?.getMethod("getPrimary")?.invoke(owner) as? View ?: return null
        return BaseInputConnection(view, false)
    }
}

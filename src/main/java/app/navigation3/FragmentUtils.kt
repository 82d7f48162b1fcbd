package app.navigation3

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows and hides dialog fragments from any context that belongs to a FragmentActivity (an
 * activity, a fragment's context, a view's context). A dialog is shown on the activity's
 * fragment manager under its class name, and only while the activity is alive and the dialog is
 * not already added; hiding dismisses an added dialog, allowing state loss.
 */
object FragmentUtils {

    private fun activityOf(context: Context?): FragmentActivity? {
        var current = context
        while (current != null) {
            if (current is FragmentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    @JvmStatic
    fun show(dialog: DialogFragment, context: Context?) {
        val activity = activityOf(context) ?: return
        if (activity.isFinishing || activity.isDestroyed || dialog.isAdded) return
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    @JvmStatic
    fun showDialog(dialog: DialogFragment, context: Context?) {
        show(dialog, context)
    }

    @JvmStatic
    fun hideDialog(dialog: DialogFragment, context: Context?) {
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

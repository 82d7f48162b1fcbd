/*
 * Hosts dialog content in a Material bottom sheet. onCreate sets a transparent dialog style, and
 * onCreateDialog later reads that theme, or a subclass's dialogTheme, to resolve the sheet style
 * and build a sheet that opens fully expanded.
 */
package app.sync

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base dialog fragment shown as a bottom sheet.
 */
open class BaseDialogFragment : DialogFragment() {

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dialogTheme defaults to theme, so unless a subclass overrides it, this is the
        // Theme_TransparentDialog set in onCreate.
        val themeResId = if (dialogTheme != 0) {
            dialogTheme
        } else {
            theme
        }

        var dialogContext: Context = requireContext()
        if (themeResId != 0) {
            dialogContext = ContextThemeWrapper(dialogContext, themeResId)
        }

        // Resolve the bottom sheet style from the dialog theme
        val customStyle = TypedValue().run {
            val theme = dialogContext.theme
            // The true argument resolves references, so resourceId is the final style; if the
            // theme lacks the attribute, the Material3 modal style is used.
            if (theme.resolveAttribute(R.attr.bottomSheetStyle, this, true)) {
                resourceId
            } else {
                R.style.Widget_Material3_BottomSheet_Modal
            }
        }

        val thisDialog = BottomSheetDialog(dialogContext, customStyle).apply {
            setCanceledOnTouchOutside(true)
            setOnShowListener {
                // Forces full expansion each time the dialog is shown, instead of the collapsed
                // peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return thisDialog
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede onCreateDialog, which reads theme.
        setStyle(STYLE_NORMAL, R.style.Theme_TransparentDialog)
    }

    open val dialogTheme: Int
        get() = theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = isCancelable
    }

    final override fun dismiss() {
        val currentDialog = dialog
        if (currentDialog is BottomSheetDialog) {
            currentDialog.behavior
        }
        super.dismiss()
    }

}

package generaldialog

import android.view.View
import com.caltavik.sharedui.dialogs.AppGeneralDialog

/**
 * Click listener of AppGeneralDialog's two footer buttons (written here: AppGeneralDialog creates it
 * with a button id and the tree declared none). Id 0 is the negativeButton view, which AppGeneralDialog
 * gives the positive text and the text colour (SettingsFragment: the red "log out"), so it confirms:
 * the dialog is dismissed and its listener runs. Id 1, the positiveButton view with the negative
 * text, only dismisses.
 */
class DialogButtonClickListener(
    private val dialog: AppGeneralDialog,
    private val buttonId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        if (buttonId == 0) {
            dialog.listener?.invoke()
        }
    }
}

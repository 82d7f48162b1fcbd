package screen

import com.caltavik.sharedui.dialogs.LoadingDialog

/** A screen with a loading dialog (implemented by app/sync/BaseActivity and BaseScreenFragment). */
interface LoadingHost {
    fun hideLoadingDialog()

    fun obtainLoadingDialog(): LoadingDialog
}

package screen

/** A screen that shows the status bar, error snackbars and dialog results (app/sync/BaseActivity, BaseScreenFragment). */
interface DialogHost {
    fun setStatusBarLight(lightStatusBar: Boolean)

    fun showSnackbar(action: () -> Unit)

    fun applyDialogResult(callback: () -> Unit)
}

package support

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/** The screen bases' window helpers: the status bar's light appearance and a dialog's result. */
object CategoryMapper {
    fun setStatusBarLight(activity: Activity, lightStatusBar: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    fun setStatusBarLight(fragment: Fragment, lightStatusBar: Boolean) {
        setStatusBarLight(fragment.requireActivity(), lightStatusBar)
    }

    // The result reaches the screen by running its callback.
    fun applyDialogResult(activity: Activity, callback: () -> Unit) = callback()

    fun applyDialogResult(fragment: Fragment, callback: () -> Unit) = callback()
}

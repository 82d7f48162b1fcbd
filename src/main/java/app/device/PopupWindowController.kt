/*
 * Pairs a PopupView with the system WindowManager taken from the given context, exposing the view
 * under both mView and popupView.
 */
package app.device

import android.content.Context
import android.view.WindowManager
import com.caltavik.popupreminder.ui.views.PopupView

class PopupWindowController(context: Context, val mView: PopupView) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // The name PopupService reads the view under.
    val popupView get() = mView
}

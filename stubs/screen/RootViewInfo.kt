package screen

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/** Stand-in for UXCam's record of one shown root view: the view, its screen bounds and window params. */
class RootViewInfo(@JvmField val view: View, @JvmField val bounds: Rect, @JvmField val params: WindowManager.LayoutParams)

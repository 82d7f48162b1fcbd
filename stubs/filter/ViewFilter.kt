package filter

import android.view.View

/** Stand-in for the UXCam view filter of B_2 kind 16; it excludes views that are not shown. */
object ViewFilter {
    @JvmStatic
    fun isExcluded(view: View): Boolean = !view.isShown
}

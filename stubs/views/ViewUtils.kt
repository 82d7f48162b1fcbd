package views

import android.app.Activity
import android.view.View

/** Stand-in for the UXCam helper giving an activity's root view (B_2 kind 16). */
object ViewUtils {
    @JvmStatic
    fun rootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}

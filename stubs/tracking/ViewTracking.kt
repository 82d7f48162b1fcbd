package tracking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * Stand-ins for the UXCam view-tracking task of B_2 kind 16: the task's activity, a walk over the
 * view tree, a view's text, and the listener binder (which, like the other UXCam stand-ins, records nothing).
 */
class ViewTrackingTask(@JvmField val activityRef: WeakReference<Activity?>)

object ViewScanner {
    /** The root and all its descendants, depth first. */
    @JvmStatic
    fun collectViews(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @JvmStatic
    fun textOf(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}

object ViewListenerBinder {
    @JvmStatic
    fun attach(view: View, rootView: View, screenName: String) {}
}

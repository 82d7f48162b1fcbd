package viewsupport

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

/** Stand-in for AndroidX ViewCompat under its scrambled name: animate() goes to ViewCompat. */
object ViewHelper {
    @JvmField val viewTags = java.util.WeakHashMap<View, Any?>()

    @JvmStatic
    @Suppress("DEPRECATION")
    fun animate(view: View?): ViewPropertyAnimatorCompat = ViewCompat.animate(view!!)
}

/** Stand-in for ViewCompat.requestApplyInsets under its scrambled name. */
object InsetsHelper {
    @JvmStatic
    fun requestApplyInsets(view: View?) {
        if (view != null) ViewCompat.requestApplyInsets(view)
    }
}

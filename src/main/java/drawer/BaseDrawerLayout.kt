package drawer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The app's minified name for androidx [DrawerLayout]. The minified build exposed two helpers that the
 * androidx class keeps package-private or as instance methods: finding the drawer child for a gravity
 * (DrawerLayout.findDrawerWithGravity) and the static open check on a drawer child.
 */
open class BaseDrawerLayout(context: Context, attrs: AttributeSet?) : DrawerLayout(context, attrs) {

    /** The drawer child whose absolute horizontal gravity matches [gravity], or null (as DrawerLayout does). */
    fun findDrawerWithGravity(gravity: Int): View? {
        val horizontal = GravityCompat.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as? LayoutParams ?: continue
            if ((GravityCompat.getAbsoluteGravity(lp.gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) == horizontal) return child
        }
        return null
    }

    companion object {
        /** Whether [drawer], a drawer child of a DrawerLayout, is fully open. */
        fun isDrawerOpen(drawer: View): Boolean = (drawer.parent as DrawerLayout).isDrawerOpen(drawer)

        /** DrawerLayout's package-private gravityToString: "LEFT", "RIGHT" or the gravity in hex. */
        fun gravityToString(gravity: Int): String = when {
            (gravity and Gravity.LEFT) == Gravity.LEFT -> "LEFT"
            (gravity and Gravity.RIGHT) == Gravity.RIGHT -> "RIGHT"
            else -> Integer.toHexString(gravity)
        }
    }
}

/*
 * Stand-in for two DrawerLayout members under the names that app/cache/CompositeHandler.kt calls on the app's
 * drawer (drawer.BaseDrawerLayout) in its close-drawer accessibility action: the lock mode of a drawer child
 * (DrawerLayout.getDrawerLockMode) and whether a child is a drawer (DrawerLayout.isDrawerView, package-private).
 */
package drawer

import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.getLockMode(drawer: View): Int = getDrawerLockMode(drawer)

fun BaseDrawerLayout.Companion.isDrawerView(view: View): Boolean {
    val gravity = (view.layoutParams as DrawerLayout.LayoutParams).gravity
    val absGravity = GravityCompat.getAbsoluteGravity(gravity, view.layoutDirection)
    return (absGravity and Gravity.LEFT) != 0 || (absGravity and Gravity.RIGHT) != 0
}
